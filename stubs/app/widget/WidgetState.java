// Plain stand-in for an AndroidX internal named only by dead library code.
package app.widget;

public class WidgetState {
    public Object[] args;
    public WidgetState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public WidgetState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
