// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (not served on Maven Central).
package p3;

public class i extends h_2 {
    public i(String code, String message) {
        super(code, message);
    }
}
