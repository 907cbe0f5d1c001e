// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package callbacks;

public class EventCallback {
    public final Object target;
    public final int kind;

    public EventCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
