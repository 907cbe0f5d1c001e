// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package e7;

public class b_2 {
    public static Object d(Class type, Object value) {
        return value;
    }

    public static void k(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static Object l(Object value) {
        return value;
    }
}
