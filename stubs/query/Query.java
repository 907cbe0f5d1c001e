// Stand-in for Firebase Realtime Database's Query (not served on Maven Central): a location in the in-memory tree
// (core.Repo), optionally ordered by a child path and bounded; reads and value listeners.
package query;

import core.Path;
import core.Repo;
import database.DatabaseReference;
import database.Observable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import node.Value;
import nodes.Change;
import nodes.NodeValue;
import params.QueryParams;
import snapshot.DataSnapshot;
import snapshot.PathIndex;

public class Query {
    public final Repo repo;
    public final Path path;
    public final QueryParams params;
    public boolean orderByCalled;

    public Query(Repo repo, Path path, QueryParams params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
        this.orderByCalled = params.index != null;
    }

    /** The children this query selects, in its order, as a tree-form map (null when none). */
    @SuppressWarnings("unchecked")
    public Object currentValue() {
        Object raw = repo.get(path);
        if (params.index == null || !(raw instanceof Map)) return raw;
        Path by = ((PathIndex) params.index).path;
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) raw).entrySet()) {
            Object v = new Value(e.getValue()).getChild(by).raw;
            if (inBounds(v)) kept.add(e);
        }
        // Children with equal values keep the map's own order here, and two objects compare as
        // equal. Firebase orders equal values by their keys.
        kept.sort((x, y) -> compare(new Value(x.getValue()).getChild(by).raw, new Value(y.getValue()).getChild(by).raw));
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kept) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    /**
     * The start and end names are ignored here. Firebase also uses them to bound children whose
     * value equals a bound, by key.
     */
    private boolean inBounds(Object v) {
        return (!params.hasStart() || compare(v, ((Value) params.indexStartValue).raw) >= 0)
                && (!params.hasEnd() || compare(v, ((Value) params.indexEndValue).raw) <= 0);
    }

    /** Firebase's value order: null, false, true, numbers, strings, objects. */
    private static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    public DataSnapshot snapshot() {
        return new DataSnapshot(19, new DatabaseReference(repo, path), NodeValue.from(new Value(currentValue())));
    }

    public Observable addValueEventListener(Observable listener) {
        repo.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(Observable listener) {
        repo.removeListener(this, listener);
    }

    public void addListenerForSingleValueEvent(Observable listener) {
        repo.deliver(this, listener, false);
    }

    public Observable addValueListener(Observable listener) {
        return addValueEventListener(listener);
    }

    public Observable addListener(Observable listener) {
        return addValueEventListener(listener);
    }

    public Observable listen(Observable listener) {
        return addValueEventListener(listener);
    }

    public Observable observe(Observable listener) {
        return addValueEventListener(listener);
    }

    public Observable d(Observable listener) {
        return addValueEventListener(listener);
    }

    public void addSingleValueListener(Observable listener) {
        addListenerForSingleValueEvent(listener);
    }

    public void addSingleListener(Observable listener) {
        addListenerForSingleValueEvent(listener);
    }

    public void readOnce(Observable listener) {
        addListenerForSingleValueEvent(listener);
    }

    public void c(Observable listener) {
        addListenerForSingleValueEvent(listener);
    }

    public static void validateLimit(QueryParams params) {
    }

    public static void validateQueryEndpoints(QueryParams params) {
        if (params.hasStart() != params.hasEnd() && params.index == null) {
            throw new IllegalArgumentException("Query bounds need an orderBy call");
        }
    }
}
