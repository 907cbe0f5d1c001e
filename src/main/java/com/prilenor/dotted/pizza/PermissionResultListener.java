/*
 * Receives the result of one Dexter permission request for one of two screens, chosen by which
 * constructor ran: mode 0 for MainActivity with a caller-supplied message, mode 1 for MenuActivity
 * with a fixed record-audio message. A grant writes true into the caller's one-element granted
 * array. A permanent denial shows that screen's alert dialog with a settings action, and a
 * rationale request simply continues the request.
 */
package com.prilenor.dotted.pizza;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import androidx.appcompat.app.AppCompatActivity;
import app.widgets.ClickDispatcher;

public final class PermissionResultListener implements PermissionListener {

    /**
     * Set only by the constructors, to 0 or 1, which also fixes the activity's real type that the
     * casts in onPermissionDenied rely on.
     */
    public final int mode;
    public final AppCompatActivity activity;
    /**
     * One-element array shared with the caller, which reads the grant through granted[0].
     */
    public final boolean[] granted;
    public final String message;


    public PermissionResultListener(MainActivity activity, boolean[] granted, String message){
        mode = 0;
        this.activity = activity;
        this.granted = granted;
        this.message = message;
    }
    public PermissionResultListener(MenuActivity activity, boolean[] granted){
        mode = 1;
        this.activity = activity;
        this.granted = granted;
        this.message = "Record audio permission required to use this feature. You can grant this permission in app settings.";
    }


    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        switch (mode) {
            case 0: granted[0] = true; break;
            case 1: granted[0] = true; break;
        }
    }
    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        switch (mode){
            case 0: {
                // A denial that is not permanent shows nothing and leaves granted[0] as it was.
                if (response.isPermanentlyDenied()) {
                    ClickDispatcher clickDispatcher = new ClickDispatcher(this, 15);
                    ((MainActivity)activity).showAlertDialog("Permission Required",message,"Cancel",
                            null,
                            "Go to Settings",
                            clickDispatcher
                    );
                }
            } break;
            case 1: {
                if (response.isPermanentlyDenied()) {
                    // MenuActivity's showAlertDialog takes one listener fewer, so the settings
                    // action goes in its final slot and no cancel listener is passed.
                    ClickDispatcher clickDispatcher = new ClickDispatcher(this, 16);
                    ((MenuActivity)activity).showAlertDialog("Permission Required",message,"Cancel",
                            "Go to Settings",
                            clickDispatcher
                    );
                }
            } break;
        }
    }
    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest response, PermissionToken token) {
        switch (mode) {
            // Neither mode shows a rationale; continuing lets the permission request go ahead.
            case 0: token.continuePermissionRequest(); break;
            case 1: token.continuePermissionRequest(); break;
        }
    }


}
