// Plain stand-in for an AndroidX internal named only by dead library code.
package app.layout.coordinator;

public class CoordinatorSavedState {
    public Object[] args;
    public CoordinatorSavedState(android.os.Parcel a0, Object a1) { args = new Object[] {a0, a1}; }
    public CoordinatorSavedState(android.os.Parcel a0, java.lang.ClassLoader a1) { args = new Object[] {a0, a1}; }
}
