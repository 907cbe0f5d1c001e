// Plain stand-in for a Material Components internal named only by dead library code.
package X2;

public class u_2 extends com.google.android.material.navigation.NavigationView {
    public android.graphics.Rect l;
    public android.graphics.drawable.Drawable k;
    public u_2(android.content.Context context) { super(context); }
}
