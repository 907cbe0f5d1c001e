// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.lifecycle;

public class A_2 {
    public Object a;
    public Object f;
    public static Object k;
    public Object i(java.lang.Object a0) { return null; }
}
