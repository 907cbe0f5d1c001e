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
}
