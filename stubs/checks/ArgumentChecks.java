// Stand-in for Play services base's Preconditions.checkArgument (not served on Maven Central).
package checks;

public final class ArgumentChecks {
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
