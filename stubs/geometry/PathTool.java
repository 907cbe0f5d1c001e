// Plain stand-in for a Lottie internal named only by dead library code.
package geometry;

public class PathTool {
}
