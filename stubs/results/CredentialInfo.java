// Stand-in for Firebase Auth's AuthCredential held by a sign-in result (not served on Maven Central).
package results;

public class CredentialInfo {
}
