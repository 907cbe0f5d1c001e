// Plain stand-in for a Lottie internal named only by dead library code.
package frames;

public class Keyframe {
    public Object startValue;
    public Object endValue;
    public boolean isStatic() { return startValue == endValue; }
}
