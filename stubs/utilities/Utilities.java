// Stand-in for Firebase Realtime Database's core.utilities.Utilities (not served on Maven Central): state checks.
package utilities;

public class Utilities {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static void hardAssert(boolean condition) {
        checkState("hardAssert failed", condition);
    }
}
