/*
 * Runs one of three actions on the contact screen, picked by the code given at construction: close
 * the screen, open a chat link with a prefilled message, or dismiss the shared dialog.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ContactActionClickListener implements View.OnClickListener {
    public final int action;
    public final ContactActivity activity;

    
    public ContactActionClickListener(ContactActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Sends a VIEW intent for the prefilled send URL, and the system picks whichever
                // app handles that link.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=+15550100123&text=Hello! I have a question about your pizza delivery services. Can you please provide me with more information?")));
                return;
            // Any code other than 0 or 1 dismisses the dialog; the call permission prompt's Cancel
            // button passes code 2 for this.
            default:
                this.activity.dialog.dismiss();
                return;
        }
    }
}
