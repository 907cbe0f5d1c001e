package com.prilenor.dotted.pizza;

import android.view.View;

import com.karumi.dexter.Dexter;

/**
 * Asks for CALL_PHONE at runtime on each tap; the actual call is placed in
 * CallLocationPermissionListener mode 0 once permission is granted.
 */
public final class CallPermissionClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    
    public CallPermissionClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public final void onClick(View view) {
        Dexter.withContext(this.activity).withPermission("android.permission.CALL_PHONE").withListener(new CallLocationPermissionListener(this, 0)).check();
    }
}
