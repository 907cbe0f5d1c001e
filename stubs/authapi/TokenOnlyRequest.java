// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authapi;

public class TokenOnlyRequest extends TokenRequest {
    public final String key;

    public TokenOnlyRequest(String key) {
        this.key = key;
    }
}
