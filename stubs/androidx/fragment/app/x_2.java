// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.fragment.app;

public class x_2 {
    public Object[] args;
    public x_2(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public x_2(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
