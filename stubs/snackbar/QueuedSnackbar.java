// Plain stand-in for a Material Components internal named only by dead library code.
package snackbar;

public class QueuedSnackbar {
    public int duration;
    public java.lang.ref.WeakReference<SnackbarCallback> callback;
    public QueuedSnackbar(int duration, SnackbarCallback callback) { this.duration = duration; this.callback = new java.lang.ref.WeakReference<>(callback); }
}
