// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package y3;

import java.util.HashMap;

public class j_2 {
    public HashMap o = new HashMap();
    public A1.p_2 u = new A1.p_2();

    public boolean a() {
        return false;
    }

    public void b() {
    }

    public g_2 f(i spec) {
        return (g_2) o.remove(spec);
    }

    public void j(g_2 spec) {
    }

    public void l(String action, boolean flag, HashMap request, Object callback) {
    }
}
