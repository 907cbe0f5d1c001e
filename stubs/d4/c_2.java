// Stand-in for AndroidX core-splashscreen's SplashScreen (its aar's resources need API 31's framework-res, which the
// aapt2 link here lacks): installing it records the activity and keeps its theme.
package d4;

import android.app.Activity;

public class c_2 {
    public final Activity activity;
    public boolean installed;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** install */
    public void B() {
        installed = true;
    }
}
