// Stand-in for Firebase Realtime Database's EmptyNode (not served on Maven Central).
package snapshot;

public class EmptyNode extends node.Value {
    public static final EmptyNode INSTANCE = new EmptyNode();

    public EmptyNode() {
        super(null);
    }
}
