// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authstate;

import android.os.Handler;

public class AuthListenerRunner {
    public Handler handler;
    public Runnable task;

    public void start() {
    }
}
