package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;

/**
 * Opens the signup screen with the email and password already typed on the login screen, so the
 * user does not enter them again.
 */
public final class LoginToSignupClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final String email;
    public final String password;

    @Override
    public final void onClick(View view) {
        // The progress dialog is shown and then dismissed in the same call, because startActivity
        // returns without waiting for the new screen.
        activity.progressDialog.show();
        Intent intent = new Intent(activity, SignupActivity.class);
        intent.putExtra("user_email", email);
        intent.putExtra("user_password", password);
        activity.startActivity(intent);
        // Both dialogs are dismissed here, so a click never leaves the login screen behind an open
        // dialog.
        activity.messageDialog.dismiss();
        activity.progressDialog.dismiss();
    }

    public LoginToSignupClickListener(LoginActivity activity, String email, String password) {
        this.activity = activity;
        this.email = email;
        this.password = password;
    }
}
