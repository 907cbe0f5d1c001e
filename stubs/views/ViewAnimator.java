// Plain stand-in for an AndroidX internal named only by dead library code.
package views;

public class ViewAnimator {
    public java.lang.ref.WeakReference<android.view.View> viewRef;
    public long duration = -1;
    public Object listener;
    public void cancel() { android.view.View view = viewRef.get(); if (view != null) view.animate().cancel(); }
    public void setDuration(long duration) { this.duration = duration; }
    public void setListener(animation.AnimatorProxyListener listener) { this.listener = listener; }
}
