// Plain stand-in for Google Sign-In's internal Storage of the saved account and options, named only by dead
// library code (not served on Maven Central).
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public final java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
    public final SharedPreferences prefs;

    PrefsStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * A new store on each call here; Google Sign-In shares one instance.
     */
    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public Object readSavedAccount() {
        return null;
    }

    public Object readSavedOptions() {
        return null;
    }
}
