// Plain stand-in for a Lottie internal named only by dead library code.
package keyframe;

public class ValueKeyframeAnimation extends keyframe.KeyframeAnimation {
    public Object[] args;
    public ValueKeyframeAnimation(java.util.List a0) { args = new Object[] {a0}; }
}
