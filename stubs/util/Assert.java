// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package util;

public class Assert {
    public static void check(String message, boolean condition) {
        if (!condition) throw new AssertionError(message);
    }
}
