// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class U_2 {
    public static void b(android.view.View view, s0_2 insets) { view.dispatchApplyWindowInsets(insets.f()); }
}
