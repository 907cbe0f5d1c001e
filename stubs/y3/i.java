// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package y3;

import java.util.ArrayList;
import java.util.HashMap;

public class i {
    public final ArrayList a;
    public final HashMap b;

    public i(ArrayList a, HashMap b) {
        this.a = a;
        this.b = b;
    }
}
