// Plain stand-in for a Material Components internal named only by dead library code.
package queue;

public class SnackbarQueue {
    public static final SnackbarQueue instance = new SnackbarQueue();
    public final Object lock = new Object();
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public snackbar.QueuedSnackbar current;
    public snackbar.QueuedSnackbar next;
    public static SnackbarQueue getInstance() { return instance; }
    public boolean isCurrent(snackbar.SnackbarCallback callback) { return current != null && callback != null && current.callback.get() == callback; }
    public void scheduleTimeout(snackbar.QueuedSnackbar snackbar) { }
    public void showNext() { if (next != null) { current = next; next = null; } }
    public boolean cancel(snackbar.QueuedSnackbar snackbar, int event) { if (current == snackbar) current = null; return true; }
}
