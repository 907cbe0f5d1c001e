// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package collect;

public class FixedListBase {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator();
}
