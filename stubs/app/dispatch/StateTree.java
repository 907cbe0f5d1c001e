// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class StateTree {
    public final Config config;
    public final Object operations;
    public final Object callback;

    public StateTree(Config config, Object operations, Object callback) {
        this.config = config;
        this.operations = operations;
        this.callback = callback;
    }

    public List applyUpdate(Path path, tree.Value value) {
        return new ArrayList();
    }
}
