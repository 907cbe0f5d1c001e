// Plain stand-in for a Material Components internal named only by dead library code.
package app.control;

public class ControlState {
    public Object[] args;
    public ControlState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public ControlState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
