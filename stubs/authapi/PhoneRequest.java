// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authapi;

public class PhoneRequest extends TokenRequest {
    public final String key;
    public final Object credential;

    public PhoneRequest(String key, Object credential) {
        this.key = key;
        this.credential = credential;
    }
}
