// Plain stand-in for a Lottie internal named only by dead library code.
package animation;

public interface AnimatableValue {
    default java.util.List getItems() { return null; }
    default boolean hasSingleEmojiItem() { return false; }
    default keyframe.KeyframeAnimation createSpanSet() { return null; }
}
