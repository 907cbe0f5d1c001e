// Stand-in for Google Mobile Ads' MobileAds initialization manager (play-services-ads is not served on Maven
// Central): a = state lock, b = initializing, c = initialized, d = setup lock, e = waiting listeners.
package H1;

import android.content.Context;

import java.util.ArrayList;

public final class F0_2 {
    private static F0_2 instance;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList e = new ArrayList();
    public a0_2 f;
    public Context context;

    public static synchronized F0_2 f() {
        if (instance == null) {
            instance = new F0_2();
        }
        return instance;
    }

    public void d() {
    }

    public void a(Context context) {
        this.context = context.getApplicationContext();
        if (f == null) {
            f = new a0_2();
        }
    }

    /** Finishes initialization and tells the listeners that waited for it (each a Runnable). */
    public void p(Context context) {
        ArrayList waiting;
        synchronized (a) {
            c = true;
            b = false;
            waiting = new ArrayList(e);
            e.clear();
        }
        for (Object listener : waiting) {
            ((Runnable) listener).run();
        }
    }
}
