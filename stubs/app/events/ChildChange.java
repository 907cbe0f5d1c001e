// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.events;

public class ChildChange {
    public final int eventType;
    public final Object node;
    public final app.model.PathKey childKey;
    public final Object oldNode;

    public ChildChange(int eventType, Object node, app.model.PathKey childKey, Object oldNode) {
        this.eventType = eventType;
        this.node = node;
        this.childKey = childKey;
        this.oldNode = oldNode;
    }
}
