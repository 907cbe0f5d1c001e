// Plain stand-in for an AndroidX internal named only by dead library code.
package accessibility;

public interface Sink {
    default boolean closeDrawer(android.view.View view) { return false; }
}
