// Plain stand-in for a library logger that dead code names (not served on Maven Central).
package logging;

import android.util.Log;

public class Logger {
    public int level;
    public Object tagSource;

    public static boolean debug() {
        return false;
    }

    public static void log(String level, String message) {
        Log.d("Logger", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Logger", message, error);
    }

    public static void warning(String message) {
        Log.w("Logger", message);
    }
}
