/*
 * Counts down 30 seconds in one-second ticks for the OTP screen and writes the time left into
 * binding.a as mm:ss. On finish it hides binding.a and shows binding.e and binding.g.
 */
package com.prilenor.dotted.pizza;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;

public final class OtpCountdownTimer extends CountDownTimer {
    public final OtpActivity activity;

    public OtpCountdownTimer(OtpActivity otpActivity) {
        super(30000, 1000);
        this.activity = otpActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        DecimalFormat twoDigits = new DecimalFormat("00");
        // With 29500 ms left, seconds is 29 and minutes is 0, so the text reads 00:29; the modulo
        // 60 on minutes only matters past an hour.
        long seconds = (millisUntilFinished / 1000) % 60;
        ((TextView) this.activity.binding.a).setText(twoDigits.format((millisUntilFinished / 60000) % 60) + ':' + twoDigits.format(seconds));
    }

    @Override
    public final void onFinish() {
        ((TextView) this.activity.binding.a).setVisibility(View.GONE);
        ((TextView) this.activity.binding.e).setVisibility(View.VISIBLE);
        ((TextView) this.activity.binding.g).setVisibility(View.VISIBLE);
    }
}
