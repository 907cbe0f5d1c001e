// Stand-in for Firebase Realtime Database's core.Path (not served on Maven Central): a slash-separated location.
package core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Path {
    public final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
    }

    public int size() {
        return keys.size();
    }

    public Path child(String path) {
        return new Path(this + "/" + path);
    }

    public Path i(Path other) {
        return child(other.toString());
    }

    public String getBack() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public List<String> asList() {
        return keys;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
