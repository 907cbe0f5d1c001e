/*
 * Maps the verification screen's buttons to three actions by code: 1 closes the screen, 2 behaves
 * like the back button, and codes 0, 3 and any unknown code dismiss the shared alertDialog.
 */
package com.prilenor.dotted.pizza;

import android.view.View;

public final class EmailVerificationClickListener implements View.OnClickListener {
    public final int action;
    public final EmailVerificationActivity activity;

    
    public EmailVerificationClickListener(EmailVerificationActivity emailVerificationActivity, int i) {
        this.action = i;
        this.activity = emailVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.alertDialog.dismiss();
                return;
            case 1:
                this.activity.finish();
                return;
            case 2:
                // Uses onBackPressed instead of finish, so any back handling the activity defines
                // still applies.
                this.activity.onBackPressed();
                return;
            case 3:
                this.activity.alertDialog.dismiss();
                return;
            default:
                this.activity.alertDialog.dismiss();
                return;
        }
    }
}
