// Stand-in for Google Mobile Ads' log helper (play-services-ads is not served on Maven Central).
package L1;

import android.util.Log;

public final class h_2 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
