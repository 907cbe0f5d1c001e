// Stand-in for Play services base's LifecycleCallback (not served on Maven Central): one lifecycle fragment per
// activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import java.util.WeakHashMap;

import e2.g_2;
import e2.h_2;

public class LifecycleCallback {
    private static final WeakHashMap<Activity, h_2> FRAGMENTS = new WeakHashMap<>();

    public static synchronized h_2 c(g_2 lifecycleActivity) {
        h_2 fragment = FRAGMENTS.get(lifecycleActivity.activity);
        if (fragment == null) {
            fragment = new h_2(lifecycleActivity.activity);
            FRAGMENTS.put(lifecycleActivity.activity, fragment);
        }
        return fragment;
    }
}
