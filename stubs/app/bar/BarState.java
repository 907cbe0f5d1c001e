// Plain stand-in for a Material Components internal named only by dead library code.
package app.bar;

public class BarState {
    public Object[] args;
    public BarState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public BarState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
