// Plain stand-in for an AndroidX internal named only by dead library code.
package holder;

public interface Notifier {
    void notifyListener(authcore.VerificationCallbacks listener);
}
