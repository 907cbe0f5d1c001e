// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authapi;

public class CodeRequest extends TokenRequest {
    public final String verificationId, code, key;

    public CodeRequest(String verificationId, String code, String key) {
        this.verificationId = verificationId;
        this.code = code;
        this.key = key;
    }
}
