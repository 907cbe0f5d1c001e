// Plain stand-in for a Lottie internal named only by dead library code.
package keyframe;

public class TypedKeyframeAnimation extends keyframe.KeyframeAnimation {
    public Object[] args;
    public TypedKeyframeAnimation(int a0, java.util.List a1) { args = new Object[] {a0, a1}; }
}
