// Plain stand-in for a libphonenumber internal named only by dead library code.
package collection;

public class LruMap {
    public final Object owner;
    public final int capacity;
    public final java.util.LinkedHashMap<Object, Object> entries = new java.util.LinkedHashMap<>(16, 0.75f, true);
    public LruMap(Object owner, int capacity) { this.owner = owner; this.capacity = capacity; }
    public Object get(Object key) { return entries.get(key); }
    public void put(Object key, Object value) { entries.put(key, value); if (entries.size() > capacity) entries.remove(entries.keySet().iterator().next()); }
}
