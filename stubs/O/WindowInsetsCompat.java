// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class WindowInsetsCompat {
    public final android.view.WindowInsets insets;
    public WindowInsetsCompat(android.view.WindowInsets insets) { this.insets = insets; }
    public int a() { return insets.getSystemWindowInsetBottom(); }
    public int b() { return insets.getSystemWindowInsetLeft(); }
    public int c() { return insets.getSystemWindowInsetRight(); }
    public int d() { return insets.getSystemWindowInsetTop(); }
    public android.view.WindowInsets f() { return insets; }
    public static WindowInsetsCompat g(android.view.WindowInsets insets, android.view.View view) { return new WindowInsetsCompat(insets); }
}
