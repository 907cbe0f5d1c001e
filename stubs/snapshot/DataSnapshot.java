// Stand-in for Firebase Realtime Database's DataSnapshot (not served on Maven Central): an immutable copy of a
// location's data with the reference it was read from.
package snapshot;

import com.google.android.gms.internal.ads.fw;
import database.DatabaseReference;
import mapping.JsonParser;
import node.Value;
import nodes.NodeValue;

public class DataSnapshot {
    public final Object reference;
    public final Object ref;
    public final Object m;
    public final Object query;
    public final NodeValue node;

    /** kind is the merged-class tag the callers pass: 19 for snapshots (reference, indexed node); the library's
     *  other kinds only keep their arguments. */
    public DataSnapshot(int kind, Object reference, Object node) {
        this.reference = this.ref = this.m = this.query = reference;
        this.node = node instanceof NodeValue ? (NodeValue) node : NodeValue.from(new Value(null));
    }

    public String getKey() {
        return getRef().getKey();
    }

    public DatabaseReference getRef() {
        return (DatabaseReference) reference;
    }

    public boolean exists() {
        return !node.node.isEmpty();
    }

    public boolean hasChildren() {
        return node.node.getChildCount() > 0;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(19, getRef().child(path), NodeValue.from(node.node.getChild(new core.Path(path))));
    }

    public Object getValue() {
        return node.node.getValue();
    }

    public Object getValue(Class<?> type) {
        return JsonParser.convert(getValue(), type);
    }

    public Object getValueAs(Class<?> type) {
        return getValue(type);
    }

    /** The children in order, as nodes.Change entries (see fw). */
    public fw getChildren() {
        return new fw(node.node.iterator(), this);
    }

    public fw children() {
        return getChildren();
    }

    public DataSnapshot f(String path) {
        return child(path);
    }

    public boolean g() {
        return exists();
    }

    public fw i() {
        return getChildren();
    }

    public Object k() {
        return getValue();
    }

    public Object l(Class<?> type) {
        return getValue(type);
    }

    public boolean m() {
        return hasChildren();
    }
}
