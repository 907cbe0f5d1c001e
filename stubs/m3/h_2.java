// Stand-in for Firebase core's FirebaseApp (not served on Maven Central): one named app with its options and context.
package m3;

import android.content.Context;

import java.util.HashMap;

public class h_2 {
    static final HashMap<String, h_2> apps = new HashMap<>();

    public final String name;
    public final j_2 c = new j_2();
    public Context context;

    h_2(String name) {
        this.name = name;
        b();
    }

    /** The app of the given name, made on first use. */
    public static synchronized h_2 f(String name) {
        // An unknown name makes a new app, where FirebaseApp.getInstance throws
        // IllegalStateException.
        h_2 app = apps.get(name);
        if (app == null) apps.put(name, app = new h_2(name));
        return app;
    }

    /** The default app. */
    public static h_2 e() {
        return f("[DEFAULT]");
    }

    public static h_2 forName(String name) {
        return f(name);
    }

    /** Checks the app is not deleted (apps here never are) and takes the running application as its context. */
    public void b() {
        try { // the real app takes it from its init provider
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            context = null;
        }
    }

    public void ensureAlive() {
        b();
    }

    public void checkNotDeleted() {
        b();
    }
}
