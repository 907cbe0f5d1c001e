package com.prilenor.dotted.pizza;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import database.DatabaseError;
import database.Observable;
import snapshot.DataSnapshot;

/**
 * Shows or hides the cart shortcut and dismisses the main loading dialog on both success and
 * cancellation.
 */
public final class MainPermissionErrorListener implements PermissionRequestErrorListener, Observable {
    public final MainActivity activity;

    @Override
    public void onCancelled(DatabaseError error) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        boolean exists = snapshot.exists();

        Animation anim;
        if (exists) {
            // The animation runs before the visibility changes, so the transition plays. 0 is
            // VISIBLE and 8 is GONE.
            anim = AnimationUtils.loadAnimation(activity, 2130772007);
            LinearLayout layout = (LinearLayout) activity.drawerContentBinding.secondary;
            layout.startAnimation(anim);
            LinearLayout layout2 = (LinearLayout) activity.drawerContentBinding.secondary;
            layout2.setVisibility(0);
        } else {
            anim = AnimationUtils.loadAnimation(activity, 2130772008);
            LinearLayout layout = (LinearLayout) activity.drawerContentBinding.secondary;
            layout.startAnimation(anim);
            LinearLayout layout2 = (LinearLayout) activity.drawerContentBinding.secondary;
            layout2.setVisibility(8);
        }
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onError(DexterError error) {
        String errText = error.toString();
        // 0 is Toast.LENGTH_SHORT.
        int duration = 0;
        Toast.makeText(activity, errText, duration).show();
    }

    public MainPermissionErrorListener(MainActivity activity) {
        this.activity = activity;
    }
}
