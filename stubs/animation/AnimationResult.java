// Plain stand-in for a Lottie internal named only by dead library code.
package animation;

public class AnimationResult {
    public Object value;
}
