package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;

import signin.SignInClient;

/**
 * Starts the sign-in intent from the factory. Its result returns to LoginActivity with request
 * code 1.
 */
public final class LoginIntentClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final SignInClient intentSource;
    public final int variant;

    @Override
    public final void onClick(View view) {
        Intent intent;
        // Both branches do the same thing, so the variant does not change what happens.
        switch(variant){
            case 0:
                {
                    intent = intentSource.createIntent();
                    // Request code 1 must match the code LoginActivity checks in onActivityResult.
                    activity.startActivityForResult(intent, 1);
                    break;
                }
            default:
                {
                    intent = intentSource.createIntent();
                    activity.startActivityForResult(intent, 1);
                    break;
                }
        }
    }

    public LoginIntentClickListener(LoginActivity activity, SignInClient intentSource, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.intentSource = intentSource;
    }
}
