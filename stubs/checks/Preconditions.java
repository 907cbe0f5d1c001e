// Stand-in for Play services base's Preconditions (argument checks; not served on Maven Central).
package checks;

public final class Preconditions {
    public static Object checkNotNull(Object value) {
        return checkNotNull(value, "null reference");
    }

    public static Object checkNotNull(Object value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return checkNotEmpty(value, "Given String is empty or null");
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(String.valueOf(message));
        return value;
    }
}
