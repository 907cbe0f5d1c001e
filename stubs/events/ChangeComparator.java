// Stand-in for a Firebase Realtime Database event internal (not served on Maven Central); dead code only, plain.
package events;

import java.util.Comparator;

public class ChangeComparator implements Comparator<Object> {
    public final Object owner;

    public ChangeComparator(Object owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
