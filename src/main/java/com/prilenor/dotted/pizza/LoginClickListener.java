/*
 * Single click handler for the login screen; the action code given at construction selects the
 * behaviour. The codes cover the forgot-password and message dialogs, navigation to the terms,
 * signup and OTP screens, a swap from the login form to the signup form, and email sign-in. The
 * sign-in path checks both fields, shows the progress dialog and sends an email-and-password
 * request through the auth instance's transport. It then hands that task to LoginResultListener
 * along with the main-screen intent and the entered credentials. Any unlisted code, including 9 or
 * a negative value, starts phone sign-in.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance; this one class serves many views, told apart by this code.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The listeners for the dialog's submit and back views are attached again every
                // time the dialog opens, replacing the earlier ones.
                activity.forgotPasswordDialog.show();
                activity.forgotPasswordDialog.findViewById(R.id.submit_button).setOnClickListener(
                        new ResetPasswordClickListener(this, 0)
                );
                activity.forgotPasswordDialog.findViewById(R.id.speech_back).setOnClickListener(
                        new ResetPasswordClickListener(this, 1)
                );
                break;
            case 1:
            case 2:
                activity.startActivity(new Intent(activity, TermsAndConditionsActivity.class));
                break;
            case 3:
            case 4:
                activity.messageDialog.dismiss();
                break;
            case 5:
                activity.startActivity(new Intent(activity, SignupActivity.class));
                break;
            case 6:
                activity.onBackPressed();
                break;
            // Both animations start first, then the visibilities flip: the login form is set GONE
            // and the signup form VISIBLE.
            case 7:
                ((LinearLayout) activity.binding.loginForm).startAnimation(activity.slideDown);
                ((LinearLayout) activity.binding.signupForm).startAnimation(activity.slideUp);
                ((LinearLayout) activity.binding.loginForm).setVisibility(8);
                ((LinearLayout) activity.binding.signupForm).setVisibility(0);
                break;
            case 8:
                String email = ((TextInputEditText) activity.binding.emailInput).getText().toString();
                String password = ((TextInputEditText) activity.binding.passwordInput).getText().toString();
                // The checks run in order, so when both fields are empty only the email error is
                // shown and focused.
                if (email.isEmpty()) {
                    ((TextInputEditText) activity.binding.emailInput).setError("Email address required");
                    ((TextInputEditText) activity.binding.emailInput).requestFocus();
                } else if (password.isEmpty()) {
                    ((TextInputEditText) activity.binding.passwordInput).setError("Enter your password");
                    ((TextInputEditText) activity.binding.passwordInput).requestFocus();
                } else {
                    // The progress dialog is shown before the request is sent; LoginResultListener
                    // mode 0 dismisses it on completion.
                    activity.progressDialog.show();
                    // Built now, but started only by LoginResultListener after a sign-in that
                    // succeeds with the user flag set.
                    Intent mainIntent = new Intent(activity, MainActivity.class);
                    // Email and password sign-in; the outcome is handled by LoginResultListener
                    FirebaseAuth auth = activity.auth;
                    f2.F_2.f(email);
                    f2.F_2.f(password);
                    String authTag = auth.i_2;
                    p3.f_2 callback = new p3.f_2(auth, 0);
                    r3.b_2 transport = auth.e;
                    m3.h_2 app = auth.a;
                    r3.s_2 request = new r3.i(1, email, password, authTag);
                    request.c(app);
                    request.e = callback;
                    // The credentials also go to the result listener, so a user-not-found failure
                    // can offer signup with them.
                    transport.a(transport.f(request), request)
                            .addOnCompleteListener(new LoginResultListener(activity, mainIntent, email, password));
                }
                break;
            default:
                // The full number is the picker's code with its plus sign, a space, then the typed
                // digits; for example, "+44" and "7700900123" give "+44 7700900123". The emptiness
                // check uses the raw field, because the combined string is never empty.
                String phoneNumber = ((CountryCodePicker) activity.binding.countryCodePicker).getSelectedCountryCodeWithPlus() + " "
                        + ((TextInputEditText) activity.binding.etPhone).getText().toString();
                if (!((TextInputEditText) activity.binding.etPhone).getText().toString().isEmpty()) {
                    Intent otpIntent = new Intent(activity, OtpActivity.class);
                    otpIntent.putExtra("phone_number", phoneNumber);
                    activity.startActivity(otpIntent);
                } else {
                    ((TextInputEditText) activity.binding.etPhone).setError("Enter phone number");
                    ((TextInputEditText) activity.binding.etPhone).requestFocus();
                }
                break;
        }
    }
}
