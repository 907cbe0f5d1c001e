package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dispatch3.TaskDispatcher;
import tasks.ListenerDispatcher;

/**
 * Buttons of MainActivity's update dialog (the dispatcher's target is the ListenerDispatcher around the
 * activity): kind 0 "Exit" closes the app; kind 1 (compulsory update) opens the store page and closes the app;
 * kind 2 (optional update) opens the store page and closes the dialog.
 */
public final class OnDialogButtonClickListener implements View.OnClickListener {
    public final TaskDispatcher dispatcher;
    public final int kind;

    public OnDialogButtonClickListener(TaskDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The activity is reached through two wrappers, so the dispatcher must wrap a
        // ListenerDispatcher around a MainActivity.
        MainActivity activity = (MainActivity) ((ListenerDispatcher) dispatcher.target).target;
        // The dialog is dismissed before the store opens or the app closes.
        activity.alertDialog.dismiss();
        if (kind != 0) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        // Kind 2 leaves the app running; the other kinds close this activity and those below it in
        // the task.
        if (kind != 2) {
            activity.finishAffinity();
        }
    }
}
