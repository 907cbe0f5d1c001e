/*
 * Handles the phone input screen: kind 0 submits the typed number and any other kind finishes the
 * activity. Submitting rejects a number already in the activity's numbers collection. Otherwise it
 * opens OtpActivity with from_cart set to true and the number prefixed by +91, then finishes this
 * screen.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

public final class PhoneInputClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneInputActivity activity;

    public PhoneInputClickListener(PhoneInputActivity phoneInputActivity, int i) {
        this.kind = i;
        this.activity = phoneInputActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onSubmitClick(this.activity, view);
                return;
            default:
                onBackClick(this.activity, view);
                return;
        }
    }

    private static final void onBackClick(PhoneInputActivity phoneInputActivity, View view) {
        phoneInputActivity.finish();
    }

    private static final void onSubmitClick(PhoneInputActivity phoneInputActivity, View view) {
        Toast.makeText(phoneInputActivity, ((TextInputEditText) phoneInputActivity.binding.phoneInput).getText().toString(), 0).show();
        // The duplicate check strips spaces, but the extra below keeps them, so "98765 43210" is
        // checked as "9876543210" and sent as "+9198765 43210".
        if (phoneInputActivity.numbers.contains(((TextInputEditText) phoneInputActivity.binding.phoneInput).getText().toString().replace(" ", ""))) {
            Toast.makeText(phoneInputActivity, "Phone Number already in use", 0).show();
            return;
        }
        Intent otpActivity = new Intent(phoneInputActivity, OtpActivity.class).putExtra("from_cart", true).putExtra("phone_number", "+91" + ((TextInputEditText) phoneInputActivity.binding.phoneInput).getText().toString());
        phoneInputActivity.startActivity(otpActivity);
        // Finishing after starting the OTP screen keeps this screen out of the back stack.
        phoneInputActivity.finish();
    }
}
