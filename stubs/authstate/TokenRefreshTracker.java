// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authstate;

public class TokenRefreshTracker {
    public boolean initialized;
    public AuthListenerRunner listener;
    public int state;
}
