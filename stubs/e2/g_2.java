// Stand-in for Play services base's LifecycleActivity (not served on Maven Central).
package e2;

import android.app.Activity;

public final class g_2 {
    public final Activity activity;

    public g_2(Activity activity) {
        this.activity = activity;
    }
}
