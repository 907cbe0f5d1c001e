// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads is not served on Maven Central): loads at once,
// shows by calling the content callback and rewarding the listener.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import A1.d_2;
import A1.i;
import A1.s_2;
import M1.b_2;
import rewards.RewardListener;

public final class gd {
    /** A test may set this to make the next loads fail with that error. */
    public static i loadError;
    public static int rewardAmount = 1;
    public static String rewardType = "reward";

    public final String adUnitId;
    public final d_2 request;
    public final Holder c = new Holder();
    public boolean shown;

    public static final class Holder {
        public s_2 k;
    }

    public gd(String adUnitId, d_2 request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    /** load */
    public static void a(Context context, String adUnitId, d_2 request, b_2 callback) {
        if (loadError != null) {
            callback.b(loadError);
        } else {
            callback.c(new gd(adUnitId, request));
        }
    }

    /** show */
    public void b(Activity activity, RewardListener listener) {
        shown = true;
        if (c.k != null) {
            c.k.d();
        }
        // Always rewards here; the real ad rewards only when the user earns it.
        listener.onUserEarnedReward(rewardAmount, rewardType);
        if (c.k != null) {
            c.k.a();
        }
    }
}
