// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class s0_2 extends WindowInsetsCompat {
    public q0_2 a = new q0_2(this);
    public s0_2(android.view.WindowInsets insets) { super(insets); }
}
