// Stand-in for Play services base's Preconditions under its R8 names (not served on Maven Central); the checks hand
// on to checks.Preconditions.
package f2;

import checks.ArgumentChecks;
import checks.Preconditions;

public final class F_2 {
    /** checkArgument */
    public static void a(String message, boolean condition) {
        ArgumentChecks.require(message, condition);
    }

    /** checkNotEmpty */
    public static String f(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    /** checkNotNull */
    public static Object j(Object value) {
        return Preconditions.checkNotNull(value);
    }

    /** checkNotNull with a message */
    public static Object k(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
