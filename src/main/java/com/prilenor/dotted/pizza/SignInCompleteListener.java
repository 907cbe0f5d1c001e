package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.widget.Toast;

import app.dispatch.MultiCallback;
import app.dispatch2.DispatchHandler;
import app.widgets.ClickDispatcher;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * A holder of an owner and the Intent to open next, and the completion listener of a sign-in or save,
 * switched on kind:
 * 2 InputDetailsActivity's details saved (owner: its ClickDispatcher) - open the next screen;
 * 3 Google sign-in (owner: LoginActivity) and 4 phone sign-in (owner: OtpActivity) - look the user's record up,
 * then open the next screen or ask for the details; a failure shows the error.
 * Kind 0 only holds the owner (CartActivity's order placement).
 */
public final class SignInCompleteListener implements OnCompleteListener {
    public final Object owner;
    /**
     * Only kind 2 casts this to an Intent; other kinds may hold null, as CartActivity passes.
     */
    public final Object intent;
    public final int kind;
    public final boolean flag;

    public SignInCompleteListener(Object owner, Intent intent, int kind, boolean flag) {
        this.owner = owner;
        this.intent = intent;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 2: {
                InputDetailsActivity activity = (InputDetailsActivity) ((ClickDispatcher) owner).target;
                // The loading dialog closes on both success and failure.
                activity.loadingDialog.dismiss();
                if (task.isSuccessful()) {
                    ((Intent) intent).addFlags(268468224);
                    activity.startActivity((Intent) intent);
                    // Finishing this activity keeps back from returning to the details form.
                    activity.finish();
                } else {
                    // A failed Task carries an exception, so getMessage is read from it.
                    Toast.makeText(activity, task.getException().getMessage(), 0).show();
                }
                break;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) owner;
                if (task.isSuccessful()) {
                    // currentUser is refreshed after sign-in and before its l.k is used as the
                    // Users key.
                    activity.currentUser = activity.auth.f;
                    activity.usersRef.child(activity.currentUser.l.k).child("Personal details")
                            .addListenerForSingleValueEvent(new DispatchHandler(this, 21));
                } else {
                    // Only the failure path dismisses the progress dialog; on success it stays
                    // open through the record lookup.
                    activity.progressDialog.dismiss();
                    activity.showInfoDialog("Error", task.getException().getMessage(), "", "OK", null);
                }
                break;
            }
            case 4: {
                OtpActivity activity = (OtpActivity) owner;
                if (task.isSuccessful()) {
                    // OtpActivity keeps no currentUser field, so the key is read straight from
                    // auth.
                    activity.usersRef.child(activity.auth.f.l.k).child("Personal details")
                            .addListenerForSingleValueEvent(new MultiCallback(this, 4));
                } else {
                    activity.loadingDialog.dismiss();
                    OtpActivity.showMessage(activity, "Error", task.getException().getMessage(), new ClickDispatcher(this, 23));
                }
                break;
            }
            // Kind 0 and unknown kinds do nothing.
            default:
                break;
        }
    }
}
