// Plain stand-in for an AndroidX internal named only by dead library code.
package k;

public interface v_2 {
    default void a(k_2 menu, boolean allMenusAreClosing) { }
    default boolean g(k_2 subMenu) { return false; }
}
