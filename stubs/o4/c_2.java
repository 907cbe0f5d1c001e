// Plain stand-in for a Gson internal named only by dead library code.
package o4;

public class c_2 {
    public static D2.b_2 a;
    public static Object b(java.lang.reflect.Constructor a0) { return null; }
}
