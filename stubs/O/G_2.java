// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class G_2 {
    public static android.view.WindowInsets b(android.view.View view, android.view.WindowInsets insets) { return view.onApplyWindowInsets(insets); }
}
