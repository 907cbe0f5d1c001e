package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * App class merged into this package: the view binding of HistoryActivity. Library code also reads it as a session
 * map (n), with an unreached static r.
 */
public final class pd {
    public final View root, backButton, helpButton, orderList, emptyView;
    public Object n;

    public pd(View root, View backButton, View helpButton, View orderList, View emptyLayout) {
        this.root = root;
        this.backButton = backButton;
        this.helpButton = helpButton;
        // n and orderList point to the same view, so reading n gives the order list until n is
        // reassigned.
        n = this.orderList = orderList;
        emptyView = emptyLayout;
    }

    public static void r(pd sessions, String sessionId) {
    }
}
