/*
 * Handles the OTP screen's buttons by integer kind: 0 goes back, 1 verifies the typed code, and
 * any other value dismisses messageDialog. Verifying pairs the code with the verificationId that
 * PhoneAuthCallbacks.onCodeSent stored on the activity. When fromCart is set, the credential goes
 * to OtpActivity.updateCredential; otherwise it is passed to auth.a and the completion goes to
 * SignInCompleteListener.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.chaos.view.PinView;

import authcore.PhoneCredential;

public final class OtpActionListener implements View.OnClickListener {
    public final int kind;
    public final OtpActivity activity;

    public OtpActionListener(OtpActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onBackClick(this.activity, view);
                return;
            case 1:
                onVerifyClick(this.activity, view);
                return;
            default:
                onDismissClick(this.activity, view);
                return;
        }
    }

    private static final void onBackClick(OtpActivity otpActivity, View view) {
        otpActivity.onBackPressed();
    }

    private static final void onDismissClick(OtpActivity otpActivity, View view) {
        otpActivity.messageDialog.dismiss();
    }

    private static final void onVerifyClick(OtpActivity otpActivity, View view) {
        // An empty code stops here with a toast; any non-empty text, whatever its length, is
        // passed on.
        if (!((PinView) otpActivity.binding.d).getText().toString().isEmpty()) {
            PhoneCredential phoneAuthCredential = new PhoneCredential(otpActivity.verificationId, ((PinView) otpActivity.binding.d).getText().toString(), false, null, true, null, null);
            if (otpActivity.fromCart) {
                OtpActivity.updateCredential(otpActivity, phoneAuthCredential);
            } else {
                // The loading dialog is shown before the call on auth.a so it stays up while the
                // result is pending; the MainActivity intent is handed to the completion listener.
                otpActivity.loadingDialog.show();
                Intent mainActivityIntent = new Intent(otpActivity, MainActivity.class);
                otpActivity.auth.a(phoneAuthCredential).addOnCompleteListener(new SignInCompleteListener(otpActivity, mainActivityIntent, 4, false));
            }
        } else {
            Toast.makeText(otpActivity, "Enter OTP", 0).show();
        }
    }
}
