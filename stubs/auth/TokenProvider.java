// Stand-in for Firebase Auth's InternalAuthProvider (not served on Maven Central): what Storage asks for tokens.
package auth;

public interface TokenProvider {
}
