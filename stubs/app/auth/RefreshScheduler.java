// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package app.auth;

import android.os.Handler;

public class RefreshScheduler {
    public static final logging.CartAddCallback LOGGER = new logging.CartAddCallback("TokenRefresher", new String[0]);
    public final Object app;
    public long delaySeconds, refreshAtMillis;
    public Handler handler;
    public Runnable refreshRunnable;

    public RefreshScheduler(Object app) {
        this.app = app;
    }
}
