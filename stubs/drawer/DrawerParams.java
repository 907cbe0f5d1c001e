// Plain stand-in for an AndroidX internal named only by dead library code.
package drawer;

public class DrawerParams extends android.view.ViewGroup.MarginLayoutParams {
    public boolean peeking;
    public DrawerParams(int width, int height) { super(width, height); }
}
