// Stand-in for Play services base's Preconditions.checkMainThread / checkNotNull (not served on Maven Central).
package guards;

import android.os.Looper;

import checks.Preconditions;

public final class Guard {
    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static Object checkNotNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
