/*
 * Closes the feedback screen for code 0 and sends feedback for any other code. Sending reads the
 * typed text and the user id and name from the intent, wraps them in a FeedbackListModel, and
 * hands that to DrawerContentBinding mode 16, which is attached as a one-time listener on
 * feedbackRef.
 */
package com.prilenor.dotted.pizza;

import android.view.View;

import app.dispatch3.DrawerContentBinding;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackActivity activity;

    
    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.action = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            default:
                FeedbackActivity feedbackActivity = this.activity;
                String feedback = feedbackActivity.binding.feedbackInput.getText().toString();
                // The loading dialog is shown before the database read, and closing it is left to
                // the single-value listener.
                feedbackActivity.loadingDialog.show();
                // The id is stored on the activity instead of a local, so code that runs later on
                // the activity can reach it.
                feedbackActivity.userId = feedbackActivity.getIntent().getStringExtra("userId");
                String userName = feedbackActivity.getIntent().getStringExtra("userName");
                FeedbackListModel feedbackModel = new FeedbackListModel(feedback, userName, feedbackActivity.userId);
                DrawerContentBinding saveListener = new DrawerContentBinding(feedbackActivity, feedbackModel, 16, false);
                feedbackActivity.feedbackRef.addListenerForSingleValueEvent(saveListener);
                return;
        }
    }
}
