// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package F3;

import java.util.ArrayList;
import java.util.HashMap;

public class h_2 {
    public PathPart a = new PathPart();
    public ParamsPart b = new ParamsPart();

    public static class PathPart {
        public ArrayList keys = new ArrayList();

        public ArrayList c() {
            return keys;
        }
    }

    public static class ParamsPart {
        public HashMap values = new HashMap();

        public HashMap b() {
            return values;
        }
    }
}
