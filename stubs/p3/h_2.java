// Stand-in for Firebase Auth's FirebaseAuthException (not served on Maven Central): k is the error code.
package p3;

public class h_2 extends Exception {
    public final String k;

    public h_2(String code, String message) {
        super(message);
        this.k = code;
    }
}
