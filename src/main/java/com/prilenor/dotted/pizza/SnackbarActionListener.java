/*
 * One click listener class covers three unrelated actions chosen by kind, with owner and target
 * typed as Object and cast in onClick to match the kind. Kind 0 fills AccountActivity's shared
 * infoDialog as a logout confirmation. Kind 1 runs a wrapped listener and then dismisses its
 * Snackbar. Any other kind starts an Intent and logs, instead of throwing, if no activity handles
 * it.
 */
package com.prilenor.dotted.pizza;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import app.widgets.ClickDispatcher;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * The argument order is kind, target, owner; pairing a kind with the wrong object types throws
     * ClassCastException when the view is clicked.
     */
    public SnackbarActionListener(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                showLogoutDialog(new ClickDispatcher(this, 7), (AccountActivity) this.target, view);
                return;
            case 1:
                onActionClick((View.OnClickListener) this.owner, (Snackbar) this.target, view);
                return;
            default:
                startResolution((Context) this.owner, (Intent) this.target, view);
                return;
        }
    }

    private static final void showLogoutDialog(ClickDispatcher logoutListener, AccountActivity activity, View it) {
        // Both settings stop back presses and outside taps from closing the dialog, so only its
        // two buttons end it.
        activity.infoDialog.setCancelable(false);
        activity.infoDialog.setCanceledOnTouchOutside(false);
        ((TextView) activity.infoDialog.findViewById(R.id.tvTitle)).setText("Logout");
        ((TextView) activity.infoDialog.findViewById(R.id.tvDescription)).setText("Are you sure you want to log out? Logging out will sign you out of your account and you'll need to log in again to use the app.");
        ((TextView) activity.infoDialog.findViewById(R.id.tvNegative)).setText("Cancel");
        ((TextView) activity.infoDialog.findViewById(R.id.tvPositive)).setText("Logout");
        // Cancel reuses AccountClickListener kind 0, which just dismisses infoDialog; Logout runs
        // the ClickDispatcher built in onClick.
        activity.infoDialog.findViewById(R.id.tvNegative).setOnClickListener(new AccountClickListener(activity, 0));
        activity.infoDialog.findViewById(R.id.tvPositive).setOnClickListener(logoutListener);
        // The title and negative button are made visible on every call instead of relying on the
        // state a previous use left them in.
        activity.infoDialog.findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
        activity.infoDialog.findViewById(R.id.tvNegative).setVisibility(View.VISIBLE);
        activity.infoDialog.show();
    }

    private static final void onActionClick(View.OnClickListener listener, Snackbar banner, View it) {
        listener.onClick(it);
        // The banner is dismissed only after the caller's listener has run.
        banner.dismiss();
    }

    private static final void startResolution(Context context, Intent intent, View view) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }

    /**
     * Shortcut constructor for kind 2, the intent-starting action.
     */
    public SnackbarActionListener(Context context, Intent intent) {
        this.kind = 2;
        this.owner = context;
        this.target = intent;
    }
}
