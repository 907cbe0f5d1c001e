// Plain stand-in for a Material Components internal named only by dead library code.
package X2;

public class r_2 {
    public int H;
    public boolean F;
    public android.widget.LinearLayout l;
    public android.view.View k;
}
