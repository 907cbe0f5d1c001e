// Plain stand-in for an AndroidX internal named only by dead library code.
package app.pane;

public class PaneState {
    public Object[] args;
    public PaneState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public PaneState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
