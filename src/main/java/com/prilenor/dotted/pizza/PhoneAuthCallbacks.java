package com.prilenor.dotted.pizza;

import authcore.VerificationCallbacks;

/**
 * Phone verification callbacks tied to the OTP activity that created them.
 */
public final class PhoneAuthCallbacks extends VerificationCallbacks {
    public final OtpActivity activity;

    public PhoneAuthCallbacks(OtpActivity otpActivity) {
        this.activity = otpActivity;
    }

    /** Keeps the id for the typed code, closes the loading dialog and starts the resend countdown. */
    @Override
    public void onCodeSent(String verificationId, Object resendToken) {
        activity.verificationId = verificationId;
        activity.loadingDialog.dismiss();
        new OtpCountdownTimer(activity).start();
    }
}
