package com.prilenor.dotted.pizza;

import com.google.android.gms.internal.ads.gd;

/**
 * Keeps the click handler that queued an ad request during initialization; loads the ad when
 * initialization completes.
 */
public final class ListenerHolder implements Runnable {

    public final CartClickListener owner;

    public ListenerHolder(CartClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        CartActivity activity = owner.activity;
        gd.a(activity, activity.getString(R.string.rewarded_ad_unit_id), new A1.d_2(new app.dispatch2.DispatchHandler(1)), new AdLoadCallback(activity));
    }
}
