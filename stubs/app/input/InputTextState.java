// Plain stand-in for a Material Components internal named only by dead library code.
package app.input;

public class InputTextState {
    public Object[] args;
    public InputTextState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public InputTextState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
