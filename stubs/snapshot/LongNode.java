// Stand-in for Firebase Realtime Database's LongNode (not served on Maven Central): a number leaf.
package snapshot;

public class LongNode extends node.Value {
    public LongNode(Long value) {
        super(value);
    }
}
