/*
 * Checks text typed into CartActivity's bottom sheets on every change and enables or disables
 * their buttons to match. Kind 0 watches the phone sheet and relies on its country code picker to
 * judge the full number. Any other kind watches the input sheet and checks only the length of the
 * trimmed text.
 */
package com.prilenor.dotted.pizza;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


public final class InputWatcher implements TextWatcher {
    public final int kind;
    public final CartActivity activity;

    public InputWatcher(CartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable it) {
        switch (this.kind) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence it, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence it, int i, int i2, int i3) {
        // Starts true and is cleared only when the trimmed text is empty or longer than 100
        // characters. For example, "  hi " (trimmed length 2) enables the button, while "   " or
        // 101 characters disables it.
        boolean valid = true;
        switch (this.kind) {
            case 0:
                if (this.activity.phoneSheetBinding.countryCodePicker.isValidFullNumber()) {
                    this.activity.phoneSheetBinding.phoneInputLayout.setEndIconDrawable(R.drawable.check_round);
                    this.activity.phoneSheetBinding.continueButton.setEnabled(true);
                    return;
                }
                // An invalid number passes null for the end icon and disables continue, which
                // undoes the valid state set above.
                this.activity.phoneSheetBinding.phoneInputLayout.setEndIconDrawable((Drawable) null);
                this.activity.phoneSheetBinding.continueButton.setEnabled(false);
                return;
            default:
                View confirmButton = this.activity.inputSheetBinding.confirmButton;
                if (it.toString().trim().isEmpty() || it.toString().trim().length() > 100) {
                    valid = false;
                }
                confirmButton.setEnabled(valid);
                return;
        }
    }
}
