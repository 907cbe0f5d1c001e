// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package A1;

public class p_2 {
    public boolean J() {
        return false;
    }

    public void k(String message, Object detail) {
    }
}
