// Stand-in for Play Core's logger (Play Core in-app update is not served on Maven Central).
package K6;

import android.util.Log;

import java.util.Locale;

public final class y_2 {
    public final String l;

    public y_2(String tag) {
        this.l = tag;
    }

    public static String b(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(l, format, args));
        }
    }
}
