// Plain stand-in for an AndroidX internal named only by dead library code.
package h;

public class x_2 {
    public android.view.View F;
    public android.view.ViewGroup K;
    public android.view.View M;
    public boolean R;
    public android.graphics.Rect m0;
    public android.graphics.Rect n0;
    public android.content.Context u;
}
