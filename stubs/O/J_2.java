// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class J_2 {
    public static WindowInsetsCompat a(android.view.View view) { android.view.WindowInsets insets = view.getRootWindowInsets(); return insets == null ? null : new WindowInsetsCompat(insets); }
}
