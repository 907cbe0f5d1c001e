// Plain stand-in for an AndroidX internal named only by dead library code.
package androidx.recyclerview.widget;

public class o0_2 {
    public Object[] args;
    public o0_2(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public o0_2(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
