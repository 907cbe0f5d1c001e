// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package app.dispatch;

public class NotifyRunnable implements Runnable {
    public final Object listener;
    public final String message;
    public final int code;

    public NotifyRunnable(Object listener, String message, int code) {
        this.listener = listener;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
