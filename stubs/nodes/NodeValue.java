// Stand-in for Firebase Realtime Database's IndexedNode (not served on Maven Central): a node with its children in
// query order.
package nodes;

import collection.SortedEntries;
import node.Value;
import tree.NodeOrder;

public class NodeValue {
    public static final SortedEntries fallback = null;

    public final Value node;
    public final Value k;
    /** The index the children are ordered by (also m) and the sorted children (also l); library internals only. */
    public final NodeOrder order;
    public final NodeOrder m;
    public final SortedEntries indexed;
    public final SortedEntries l;

    public NodeValue(Value node) {
        this(node, null, null);
    }

    public NodeValue(Value node, NodeOrder order, SortedEntries indexed) {
        this.node = this.k = node;
        this.order = this.m = order;
        this.indexed = this.l = indexed;
    }

    /**
     * Empty here: no sorted index is ever built, unlike IndexedNode.
     */
    public void ensureIndexed() {
    }

    /** A copy with one child replaced. */
    public NodeValue q(Change.Key key, Value child) {
        return new NodeValue(node.updateChild(key.name, child), order, indexed);
    }

    public static NodeValue from(Value node) {
        return new NodeValue(node);
    }

    public static NodeValue of(Value node) {
        return from(node);
    }

    public static NodeValue i(Value node) {
        return from(node);
    }
}
