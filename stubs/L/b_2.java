// Stand-in for AndroidX core-splashscreen's API 31 SplashScreen (see d4.c_2).
package L;

import android.app.Activity;

import d4.c_2;

public final class b_2 extends c_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
