// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.model;

public class PathKey {
    public static final PathKey reservedKey = new PathKey(".priority");
    public final String key;

    public PathKey(String key) {
        this.key = key;
    }

    public int compareKey(PathKey other) {
        return key.compareTo(other.key);
    }
}
