// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authentry;

public class AuthListenerEntry {
    public final Object listener, owner;

    public AuthListenerEntry(Object listener, Object owner) {
        this.listener = listener;
        this.owner = owner;
    }
}
