// Stand-in for Firebase core's FirebaseApp as the auth initializer names it (not served on Maven Central).
package core;

import android.content.Context;

public class CoreApp {
    public Context context;

    public void ensureActive() {
    }
}
