// Plain stand-in for a Lottie internal named only by dead library code.
package keyframe;

public class KeyframeAnimation {
}
