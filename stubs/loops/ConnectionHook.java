// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package loops;

public class ConnectionHook {
    public final Object channel;

    public ConnectionHook(Object channel) {
        this.channel = channel;
    }
}
