// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package collection;

public class SortedEntries {
    public Entries map = new Entries();

    public static class Entries {
        public Object insert(Object entry) {
            return entry;
        }
    }
}
