// Plain stand-in for a Material Components internal named only by dead library code.
package app.dispatch5;

public class DispatchState {
    public Object[] args;
    public DispatchState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public DispatchState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
