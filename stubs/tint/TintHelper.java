// Plain stand-in for an AndroidX internal named only by dead library code.
package tint;

public class TintHelper {
    public static android.graphics.PorterDuff.Mode DEFAULT_MODE = android.graphics.PorterDuff.Mode.SRC_IN;
}
