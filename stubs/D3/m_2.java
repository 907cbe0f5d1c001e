// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package D3;

public class m_2 {
    public static void b(String message, boolean condition) {
        if (!condition) throw new AssertionError(message);
    }
}
