// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public interface v_2 {
    default WindowInsetsCompat e(android.view.View view, WindowInsetsCompat insets) { return insets; }
    default s0_2 e(android.view.View view, s0_2 insets) { return insets; }
}
