// Stand-in for Firebase Realtime Database's core.Repo (not served on Maven Central): the one in-memory JSON tree of
// the process, seeded from the JSON file named by the system property "db.seed" (else the sample
// database/sample-db.json on the classpath), with the value listeners registered on it. Writes change the tree at
// once; listeners, single reads and write completions are delivered later on the main looper, as the real client
// does.
package core;

import android.os.Handler;
import android.os.Looper;
import database.Observable;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;
import query.Query;
import snapshot.DataSnapshot;

public class Repo {
    private static Repo instance;

    /** Root of the tree: nested TreeMaps (key order) holding String, Long, Double and Boolean leaves. */
    public Object root;
    public final List<Object[]> listeners = new ArrayList<>();
    /** Paths the security rules deny (a test's input): reads and writes at or below them fail with Permission denied. */
    public final List<Path> deniedPaths = new ArrayList<>();

    /** Drops the tree and its listeners; the next use loads the seed again. */
    public static synchronized void reset() {
        instance = null;
    }

    public static synchronized Repo getInstance() {
        if (instance == null) {
            instance = new Repo();
            instance.root = load(System.getProperty("db.seed"));
        }
        return instance;
    }

    /** Replaces the whole tree with the JSON text of the given file (null: the bundled sample). */
    public static Object load(String file) {
        try {
            byte[] bytes;
            if (file != null) {
                bytes = Files.readAllBytes(Paths.get(file));
            } else {
                try (InputStream in = Repo.class.getResourceAsStream("/database/sample-db.json")) {
                    bytes = in.readAllBytes();
                }
            }
            return fromJson(new JSONObject(new String(bytes, "UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load database seed " + file, e);
        }
    }

    private static Object fromJson(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = newMap();
            for (Iterator<String> it = ((JSONObject) json).keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, fromJson(((JSONObject) json).opt(key)));
            }
            return normalize(map);
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(fromJson(((JSONArray) json).opt(i)));
            return normalize(list);
        }
        return json == JSONObject.NULL ? null : normalize(json);
    }

    /** Key order of the tree: integer keys first by value, then the others as strings. */
    public static Map<String, Object> newMap() {
        return new TreeMap<>((a, b) -> {
            Long x = asInt(a), y = asInt(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null || y != null) return x != null ? -1 : 1;
            return a.compareTo(b);
        });
    }

    private static Long asInt(String key) {
        try {
            // Keys of up to 18 characters that parse as a long count as integers here, while the
            // real client treats only keys in 32-bit int range as integer keys.
            return key.length() < 19 ? Long.parseLong(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Turns a plain value (maps, lists, arrays, numbers, model objects) into tree form; empty becomes null. */
    @SuppressWarnings("unchecked")
    public static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (value instanceof Double || value instanceof Float) {
                double d = n.doubleValue();
                return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9e15 ? (Object) (long) d : (Object) d;
            }
            return n.longValue();
        }
        // The real client refuses Character values. Here they are stored as one-character strings.
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (!(value instanceof Map) && !(value instanceof List) && !value.getClass().isArray()) {
            value = mapping.JsonParser.toMap(value);
        }
        Map<String, Object> out = newMap();
        if (value instanceof Map) {
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                Object v = normalize(e.getValue());
                // Map keys that are not strings are turned into strings here, where the real
                // client refuses such maps.
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = normalize(list.get(i));
                if (v != null) out.put(String.valueOf(i), v);
            }
        } else {
            // The real client refuses arrays and asks for Lists. Here an array is stored like a
            // list, by index.
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                Object v = normalize(java.lang.reflect.Array.get(value, i));
                if (v != null) out.put(String.valueOf(i), v);
            }
        }
        return out.isEmpty() ? null : out;
    }

    @SuppressWarnings("unchecked")
    public static Object child(Object node, String key) {
        return node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
    }

    public synchronized Object get(Path path) {
        Object node = root;
        for (String key : path.keys) node = child(node, key);
        return node;
    }

    /** Writes the value (already in tree form) at the path and tells the listeners whose value changed. */
    @SuppressWarnings("unchecked")
    public void set(Path path, Object value) {
        List<Object[]> before = snapshotListeners();
        synchronized (this) {
            root = put(root, path.keys, 0, value);
        }
        fire(before);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) return value;
        Map<String, Object> map = newMap();
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        Object child = put(map.get(keys.get(i)), keys, i + 1, value);
        if (child == null) map.remove(keys.get(i));
        else map.put(keys.get(i), child);
        return map.isEmpty() ? null : map;
    }

    /** Several writes under one path, each relative to it, told to listeners once. */
    private synchronized List<Object[]> snapshotListeners() {
        List<Object[]> list = new ArrayList<>();
        for (Object[] l : listeners) list.add(new Object[] {l[0], l[1], ((Query) l[0]).currentValue()});
        return list;
    }

    private void fire(List<Object[]> before) {
        for (Object[] l : before) {
            Query query = (Query) l[0];
            if (!Objects.equals(l[2], query.currentValue())) deliver(query, (Observable) l[1], true);
        }
    }

    public synchronized void addListener(Query query, Observable listener) {
        if (!denied(query.path)) listeners.add(new Object[] {query, listener});
        deliver(query, listener, false);
    }

    public synchronized void removeListener(Query query, Observable listener) {
        listeners.removeIf(l -> l[1] == listener && ((Query) l[0]).path.toString().equals(query.path.toString()));
    }

    /** True when the path lies at or below a denied path. */
    public synchronized boolean denied(Path path) {
        for (Path rule : deniedPaths) {
            if (path.keys.size() >= rule.keys.size() && path.keys.subList(0, rule.keys.size()).equals(rule.keys)) return true;
        }
        return false;
    }

    /** Posts the query's current value to the listener on the main thread, as the real client does; a denied read
     *  cancels the listener instead. */
    public void deliver(Query query, Observable listener, boolean onlyIfRegistered) {
        if (denied(query.path)) {
            post(() -> listener.onCancelled(database.DatabaseError.PERMISSION_DENIED));
            return;
        }
        DataSnapshot snap = query.snapshot();
        post(() -> {
            if (!onlyIfRegistered || isRegistered(listener)) listener.onDataChange(snap);
        });
    }

    private synchronized boolean isRegistered(Observable listener) {
        for (Object[] l : listeners) if (l[1] == listener) return true;
        return false;
    }

    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
