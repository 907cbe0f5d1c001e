// Plain stand-in for an AndroidX internal named only by dead library code.
package graphics;

public class ColorUtils {
    public static int blend(int color, int other) { return androidx.core.graphics.ColorUtils.compositeColors(color, other); }
}
