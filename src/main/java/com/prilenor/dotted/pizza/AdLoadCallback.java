/*
 * Receives the outcome of the gd.a call that CartClickListener and ListenerHolder make. On a
 * result, c stores it in CartActivity.rewardedAd and closes the progress dialog. When that result
 * is non-null, c also puts a new AdCallback in its c.k field and calls its b with a
 * RewardListener. On an error, b clears rewardedAd and repeats the call at most once.
 */
package com.prilenor.dotted.pizza;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.ads.gd;
import A1.i;
import A1.d_2;
import M1.b_2;
import app.dispatch2.DispatchHandler;
import rewards.RewardListener;

/**
 * On a failed load, the request is tried once more with a new callback; when that fails too, the
 * progress dialog closes and the user is told.
 */
public final class AdLoadCallback extends b_2 {

    public final CartActivity activity;
    /**
     * False on the first instance; b sets it true only on the copy it creates, so the attempts
     * stop at two.
     */
    public boolean retried;

    public AdLoadCallback(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object result) {
        gd response = (gd) result;

        activity.rewardedAd = response;
        // The dialog is closed before the null check, so it closes whether or not a usable result
        // arrived.
        activity.progressDialog.dismiss();

        if (activity.rewardedAd != null) {
            activity.rewardedAd.c.k = new AdCallback();
            activity.rewardedAd.b(activity, new RewardListener(this, 22));
        } else
            Toast.makeText(activity, "Ad not loaded, please check your Internet connection and try again", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void b(i error) {
        Log.e("Error", (String) error.m);
        // Cleared on each failure, so the activity does not keep a result from an earlier call.
        activity.rewardedAd = null;
        if (retried) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, "Ad not loaded, please check your Internet connection and try again", Toast.LENGTH_SHORT).show();
            return;
        }
        AdLoadCallback retry = new AdLoadCallback(activity);
        retry.retried = true;
        gd.a(activity, activity.getString(R.string.rewarded_ad_unit_id), new d_2(new DispatchHandler(1)), retry);
    }
}
