// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

public class Merge {
    public final Map values = new HashMap();

    public Map toMap() {
        return values;
    }
}
