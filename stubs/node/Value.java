// Stand-in for Firebase Realtime Database's snapshot.Node (not served on Maven Central): an immutable piece of the
// tree (a map of children or a leaf).
package node;

import core.Path;
import core.Repo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Value implements Iterable<nodes.Change> {
    /** Tree form: a key-ordered map, String, Long, Double, Boolean, or null when empty. */
    public final Object raw;

    public Value(Object raw) {
        this.raw = raw;
    }

    public Value child(String key) {
        return new Value(Repo.child(raw, key));
    }

    public Value getChild(Path path) {
        Object node = raw;
        for (String key : path.keys) node = Repo.child(node, key);
        return new Value(node);
    }

    public boolean isEmpty() {
        return raw == null;
    }

    public int getChildCount() {
        return raw instanceof Map ? ((Map<?, ?>) raw).size() : 0;
    }

    /** The plain value: maps keyed 0..n-1 come back as lists, the way the real client returns arrays. */
    public Object getValue() {
        return export(raw);
    }

    @SuppressWarnings("unchecked")
    private static Object export(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = (Map<String, Object>) node;
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        int index = 0;
        boolean array = true;
        for (Map.Entry<String, Object> e : map.entrySet()) {
            // Only keys 0, 1, 2… in order give a list here; Firebase also turns sparse integer
            // keys (0 and 2) into a list with null gaps.
            array &= e.getKey().equals(String.valueOf(index++));
            out.put(e.getKey(), export(e.getValue()));
        }
        return array ? new ArrayList<>(out.values()) : out;
    }

    /** The children as nodes.Change entries, in key order. */
    @Override
    public java.util.Iterator<nodes.Change> iterator() {
        List<nodes.Change> children = new ArrayList<>();
        if (raw instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) raw).entrySet()) {
                children.add(new nodes.Change((String) e.getKey(), new Value(e.getValue())));
            }
        }
        return children.iterator();
    }

    @SuppressWarnings("unchecked")
    public Value updateChild(String key, Value child) {
        Map<String, Object> map = Repo.newMap();
        if (raw instanceof Map) map.putAll((Map<String, Object>) raw);
        if (child.raw == null) map.remove(key);
        else map.put(key, child.raw);
        return new Value(map.isEmpty() ? null : map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Value && java.util.Objects.equals(raw, ((Value) other).raw);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(raw);
    }

    public Value k(Path path) {
        return getChild(path);
    }

    public Value n(nodes.Change.Key key) {
        return child(key.name);
    }

    public boolean j(nodes.Change.Key key) {
        return !child(key.name).isEmpty();
    }

    public boolean g() {
        return !(raw instanceof Map);
    }

    /** Priorities are not kept: the node is returned unchanged. */
    public Value e(Value priority) {
        return this;
    }
}
