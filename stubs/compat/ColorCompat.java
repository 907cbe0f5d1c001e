// Plain stand-in for an AndroidX internal named only by dead library code.
package compat;

public class ColorCompat {
    public static android.content.res.ColorStateList getColor(android.content.Context context, int id) { return context.getColorStateList(id); }
}
