// Stand-in for a Firebase Realtime Database internal (R8 name; not served on Maven Central); dead code only, plain.
package y3;

public class g_2 {
    public final Object a;
    public final i b;
    public final Long d;
    public final Object c;

    public g_2(Object a, i b, Long d, Object c) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.c = c;
    }
}
