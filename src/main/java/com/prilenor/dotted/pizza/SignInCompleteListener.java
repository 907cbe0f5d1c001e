package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.widget.Toast;

import app.dispatch.MultiCallback;
import app.dispatch2.DispatchHandler;
import app.widgets.ClickDispatcher;

import com.prilenor.dotted.pizza.InputDetailsActivity;
import com.prilenor.dotted.pizza.LoginActivity;
import com.prilenor.dotted.pizza.OtpActivity;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * App class merged into this package: a holder of an owner (c) and the Intent to open next (b), and the
 * completion listener of a sign-in or save, switched on kind:
 * 2 InputDetailsActivity's details saved (owner: its ClickDispatcher) - open the next screen;
 * 3 Google sign-in (owner: LoginActivity) and 4 phone sign-in (owner: OtpActivity) - look the user's record up,
 * then open the next screen or ask for the details; a failure shows the error.
 * Kind 0 only holds the owner (CartActivity's order placement).
 */
public final class Mv implements OnCompleteListener {
    public final Object c, owner;
    public final Object b, payload;
    public final int kind;
    public final boolean flag;

    public Mv(Object owner, Intent intent, int kind, boolean flag) {
        this.c = this.owner = owner;
        this.b = this.payload = intent;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 2: {
                InputDetailsActivity activity = (InputDetailsActivity) ((ClickDispatcher) c).target;
                activity.loadingDialog.dismiss();
                if (task.isSuccessful()) {
                    ((Intent) b).addFlags(268468224);
                    activity.startActivity((Intent) b);
                    activity.finish();
                } else {
                    Toast.makeText(activity, task.getException().getMessage(), 0).show();
                }
                break;
            }
            case 3: {
                LoginActivity activity = (LoginActivity) c;
                if (task.isSuccessful()) {
                    activity.currentUser = activity.auth.f;
                    activity.usersRef.child(activity.currentUser.l.k).child("Personal details")
                            .addListenerForSingleValueEvent(new DispatchHandler(this, 21));
                } else {
                    activity.progressDialog.dismiss();
                    activity.showInfoDialog("Error", task.getException().getMessage(), "", "OK", null);
                }
                break;
            }
            case 4: {
                OtpActivity activity = (OtpActivity) c;
                if (task.isSuccessful()) {
                    activity.usersRef.child(activity.auth.f.l.k).child("Personal details")
                            .addListenerForSingleValueEvent(new MultiCallback(this, 4));
                } else {
                    activity.loadingDialog.dismiss();
                    OtpActivity.showMessage(activity, "Error", task.getException().getMessage(), new ClickDispatcher(this, 23));
                }
                break;
            }
            default:
                break;
        }
    }
}
