// Stand-in for Firebase Realtime Database's core.utilities.Validation (not served on Maven Central).
package utilities;

public class Validation {
    /** Rejects the characters a database path may not hold. */
    public static void validatePathString(String path) {
        if (path.matches(".*[\\[\\]#$.].*")) throw new IllegalArgumentException("Invalid path: " + path);
    }
}
