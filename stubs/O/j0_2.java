// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class j0_2 {
    public final WindowInsetsCompat base;
    public G.c_2 systemInsets;
    public j0_2(WindowInsetsCompat base) { this.base = base; }
    public void d(G.c_2 insets) { systemInsets = insets; }
    public WindowInsetsCompat b() { return new WindowInsetsCompat(new android.view.WindowInsets.Builder(base.f()).setSystemWindowInsets(android.graphics.Insets.of(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)).build()); }
}
