// Plain stand-in for an AndroidX internal named only by dead library code.
package tint;

public class ThemeColors {
    public static int[] STATE_SET_1 = {-16842910};
    public static int[] STATE_SET_2 = {16842908};
    public static int[] STATE_SET_3 = {16843518};
    public static int[] STATE_SET_4 = {16842919};
    public static int[] STATE_SET_5 = {16842912};
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int attr) { android.content.res.TypedArray a = context.obtainStyledAttributes(new int[] {attr}); try { return a.getColorStateList(0); } finally { a.recycle(); } }
    public static int getThemeColor(android.content.Context context, int attr) { android.content.res.TypedArray a = context.obtainStyledAttributes(new int[] {attr}); try { return a.getColor(0, 0); } finally { a.recycle(); } }
    public static int getThemeValue(android.content.Context context, int attr) { return getThemeColor(context, attr); }
}
