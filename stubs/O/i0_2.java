// Plain stand-in for an AndroidX internal named only by dead library code.
package O;

public class i0_2 extends j0_2 {
    public i0_2(WindowInsetsCompat base) { super(base); }
}
