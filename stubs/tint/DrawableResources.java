// Plain stand-in for an AndroidX internal named only by dead library code.
package tint;

public class DrawableResources {
    public android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) { return context.getDrawable(id); }
    public static android.graphics.PorterDuffColorFilter getPorterDuffColorFilter(int color, android.graphics.PorterDuff.Mode mode) { return new android.graphics.PorterDuffColorFilter(color, mode); }
}
