// Plain stand-in for an AndroidX internal named only by dead library code.
package animation;

public class AnimationHolder {
    public android.animation.Animator hideAnimator;
    public android.animation.Animator showAnimator;
    public android.view.View view;
    public void prepare() { }
}
