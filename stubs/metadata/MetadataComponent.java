// Plain stand-in for Firebase Storage internal named only by dead library code (not served on Maven Central).
package metadata;

public interface MetadataComponent {
    void addListener(authlistener.AuthStateListener listener, lifecycle.ListenerOwner owner);
    void refreshToken(boolean forceRefresh, providers.TokenCallback callback);
}
