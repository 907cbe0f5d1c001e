/*
 * Handles the email screen's buttons. Code 0 checks the typed address against registeredEmails
 * and, if it is unused, opens verification in update mode and closes this screen; any other code
 * only closes the screen.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;


public final class EmailInputClickListener implements View.OnClickListener {
    public final int action;
    public final EmailInputActivity activity;

    
    public EmailInputClickListener(EmailInputActivity emailInputActivity, int i) {
        this.action = i;
        this.activity = emailInputActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.activity.registeredEmails.contains(this.activity.binding.emailInput.getText().toString())) {
                    Toast.makeText(this.activity, "Email address already in use.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Finishing after the start takes this input screen off the back stack, so
                    // back from verification does not return here.
                    this.activity.startActivity(new Intent(this.activity, EmailVerificationActivity.class).putExtra("email", this.activity.binding.emailInput.getText().toString()).putExtra("update", true));
                    this.activity.finish();
                    return;
                }
            default:
                this.activity.finish();
                return;
        }
    }
}
