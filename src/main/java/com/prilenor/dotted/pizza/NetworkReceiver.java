/*
 * A BroadcastReceiver whose mode is fixed by the constructor. Mode 0 holds a RelativeLayout and a
 * LinearLayout; when no active network is connected or connecting, it shows the first and hides
 * the second if present. Mode 1 holds an m3.b_2; when a broadcast's data names the matched
 * package, it calls h() on it and unregisters.
 */
package com.prilenor.dotted.pizza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class NetworkReceiver extends BroadcastReceiver {

    public final int mode;
    /**
     * Not final because unregister clears it; the mode 1 constructor leaves it null.
     */
    public Object layout;
    public final Object target;

    public NetworkReceiver(m3.b_2 overlay) {
        this.mode = 1;
        this.target = overlay;
    }

    public NetworkReceiver(RelativeLayout layout, LinearLayout progress) {
        this.mode = 0;
        this.layout = layout;
        this.target = progress;
    }

    /**
     * Synchronized and clears layout afterwards, so a repeat call finds null and skips
     * unregisterReceiver.
     */
    public synchronized void unregister() {
        Context activity = (Context) layout;
        if (activity != null) {
            activity.unregisterReceiver(this);
        }
        layout = null;
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        switch (mode) {
            case 0:
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Null network info and a network that is not connecting both count as offline;
                // broadcasts while online change nothing.
                if (manager.getActiveNetworkInfo() == null || !manager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                    ((RelativeLayout) layout).setVisibility(View.VISIBLE);
                    if ((LinearLayout) target != null)
                        ((LinearLayout) target).setVisibility(View.GONE);
                }
                break;
            default:
                Uri data = intent.getData();
                // For package broadcasts, the scheme-specific part of the data URI is the package
                // name; null data gives null, so the compare below is false.
                String packageName = data != null ? data.getSchemeSpecificPart() : null;
                if ("com.google.android.gms".equals(packageName)) {
                    ((m3.b_2) target).h();
                    unregister();
                }
                break;
        }
    }
}
