// Plain stand-in for an unidentified library internal named only by dead library code.
package cache;

public class CacheState {
    public int size;
    public Object map;
}
