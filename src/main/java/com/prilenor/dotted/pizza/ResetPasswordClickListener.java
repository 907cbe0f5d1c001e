/*
 * Handles the two buttons of the forgot-password dialog on the activity reached through holder.
 * For action 0, an empty email only shows an Enter email toast. Otherwise the field is cleared,
 * the dialog dismissed, the progress dialog shown and a ResetPasswordListener with that email
 * added on usersRef. Any other action just clears the field and dismisses the dialog.
 */
package com.prilenor.dotted.pizza;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import listeners.ResetPasswordListener;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final LoginClickListener holder;
    public final int action;

    public ResetPasswordClickListener(final LoginClickListener holder, final int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                // The email is copied to a local first, so clearing the field below does not
                // change the value passed to the listener.
                final String email = ((TextInputEditText) holder.activity.forgotPasswordDialog.findViewById(R.id.email_input)).getText().toString();
                // The text is not trimmed, so an entry of only spaces passes this check.
                if (!email.isEmpty()) {
                    ((TextInputEditText) holder.activity.forgotPasswordDialog.findViewById(R.id.email_input)).setText("");
                    holder.activity.forgotPasswordDialog.dismiss();
                    holder.activity.progressDialog.show();
                    holder.activity.usersRef.addListener(new ResetPasswordListener(holder.activity, email, 16, false));
                } else
                    Toast.makeText(holder.activity, "Enter email", Toast.LENGTH_SHORT).show();
                break;
            default:
                ((TextInputEditText) holder.activity.forgotPasswordDialog.findViewById(R.id.email_input)).setText("");
                holder.activity.forgotPasswordDialog.dismiss();
                break;
        }
    }
}
