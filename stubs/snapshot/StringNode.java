// Stand-in for Firebase Realtime Database's StringNode (not served on Maven Central): a string leaf with a priority.
package snapshot;

public class StringNode extends node.Value {
    public final node.Value priority;

    public StringNode(String value, node.Value priority) {
        super(value);
        this.priority = priority;
    }
}
