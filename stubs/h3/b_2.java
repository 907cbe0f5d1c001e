// Stand-in for Play Core's app-update component holder (Play Core in-app update is not served on Maven Central).
package h3;

public final class b_2 {
    public static d_2 a;

    public static Object c(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
