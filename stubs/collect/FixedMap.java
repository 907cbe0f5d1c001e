// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package collect;

import java.util.Collections;
import java.util.Map;

public class FixedMap {
    public static final Map EMPTY = Collections.emptyMap();
}
