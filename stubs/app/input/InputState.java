// Plain stand-in for a Material Components internal named only by dead library code.
package app.input;

public class InputState {
    public Object[] args;
    public InputState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public InputState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
