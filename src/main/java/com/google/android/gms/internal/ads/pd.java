package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * App class merged into this package: the view binding of HistoryActivity (root k, back l, help m, order list n,
 * empty layout o). Library code also treats it as a session map (n) with an unreached static r.
 */
public final class pd {
    public final View k, l, m, orderList, emptyView;
    public Object n, o;

    public pd(View root, View backButton, View helpButton, View orderList, View emptyLayout) {
        k = root;
        l = backButton;
        m = helpButton;
        n = this.orderList = orderList;
        o = emptyView = emptyLayout;
    }

    public static void r(pd sessions, String sessionId) {
    }
}
