// Plain stand-in for a Lottie internal named only by dead library code.
package utils;

public class PathUtils {
    public static geometry.PathTool helper;
    public static void applyTrim(android.graphics.Path path, float start, float end, float offset) { }
}
