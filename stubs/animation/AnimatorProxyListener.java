// Plain stand-in for an AndroidX internal named only by dead library code.
package animation;

public class AnimatorProxyListener {
    public Object[] args;
    public AnimatorProxyListener(async.DelayedOperation a0) { args = new Object[] {a0}; }
}
