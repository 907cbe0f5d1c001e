// Stand-in for a Firebase Realtime Database event internal (not served on Maven Central); dead code only, plain.
package events;

public class ChildChange {
    public final int eventType;
    public final nodes.NodeValue indexedNode;
    public final String childKey;
    public final nodes.NodeValue previous;

    public ChildChange(int eventType, nodes.NodeValue indexedNode, String childKey, nodes.NodeValue previous) {
        this.eventType = eventType;
        this.indexedNode = indexedNode;
        this.childKey = childKey;
        this.previous = previous;
    }
}
