// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package collect;

import java.util.Collections;
import java.util.List;

public class FixedList {
    public static final List EMPTY = Collections.emptyList();
}
