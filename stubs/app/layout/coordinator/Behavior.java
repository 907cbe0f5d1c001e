// Plain stand-in for an AndroidX internal named only by dead library code.
package app.layout.coordinator;

public class Behavior {
    public void onAttached(app.layout.coordinator.LayoutParams a0) { }
}
