// Stand-in for Play Core's service connection (Play Core in-app update is not served on Maven Central): requests
// run on the main thread's handler.
package i3;

import android.os.Handler;
import android.os.Looper;

public final class o {
    private Handler handler;

    public synchronized Handler a() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
