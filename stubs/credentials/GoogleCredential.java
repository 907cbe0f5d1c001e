// Stand-in for Firebase Auth's Google credential (GoogleAuthProvider.getCredential; not served on Maven Central).
package credentials;

public class GoogleCredential {
    public final String idToken, accessToken;

    public GoogleCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
