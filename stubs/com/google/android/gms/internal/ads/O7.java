// Stand-in for Google Mobile Ads' flag set (play-services-ads is not served on Maven Central).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class O7 {
    public static final L7 Ga = new L7();
    public static final L7 ja = new L7();
    public static final L7 ka = new L7();
    public static Context context;

    public static void a(Context c) {
        context = c.getApplicationContext();
    }
}
