// Stand-in for Firebase Realtime Database's PathIndex (not served on Maven Central): orders children by the value at
// a path under each child.
package snapshot;

import core.Path;

public class PathIndex {
    public final Path path;

    public PathIndex(Path path) {
        this.path = path;
    }
}
