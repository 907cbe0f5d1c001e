// Plain stand-in for an AndroidX internal named only by dead library code.
package k;

public interface i {
    default boolean n(k_2 menu, android.view.MenuItem item) { return false; }
    default void s(k_2 menu) { }
}
