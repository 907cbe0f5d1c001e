// Stand-in for a Firebase Realtime Database internal (not served on Maven Central); named only by dead code, plain.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

public class Path {
    public final List keys = new ArrayList();

    public List asList() {
        return keys;
    }
}
