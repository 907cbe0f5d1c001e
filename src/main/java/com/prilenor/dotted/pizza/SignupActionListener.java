/*
 * Drives the sign-up screen by integer kind: go back, submit, open the terms screen, or dismiss
 * messageDialog through kind 3 or any other value. Submitting reads the three text fields and
 * stops at the first empty one, setting an error and focus on it. Otherwise it shows the loading
 * dialog and sends a CreateUserRequest built from the email, password and auth.i_2 through auth.e.
 * CompletionListener with kind 18 handles the result.
 */
package com.prilenor.dotted.pizza;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import authapi.CreateUserRequest;
import checks.Checks;
import app.pizza.handlers.CompletionListener;

public final class SignupActionListener implements View.OnClickListener {
    public final int kind;
    public final SignupActivity activity;

    public SignupActionListener(SignupActivity signupActivity, int i) {
        this.kind = i;
        this.activity = signupActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onBackClick(this.activity, view);
                return;
            case 1:
                onSignupClick(this.activity, view);
                return;
            case 2:
                onTermsClick(this.activity, view);
                return;
            case 3:
                onMessageDismiss(this.activity, view);
                return;
            default:
                onMessageClose(this.activity, view);
                return;
        }
    }

    private static final void onBackClick(SignupActivity signupActivity, View it) {
        signupActivity.onBackPressed();
    }

    private static final void onTermsClick(SignupActivity signupActivity, View it) {
        Context context = signupActivity;
        // The terms screen is started from this activity as its Context, so leaving it lands back
        // on sign-up.
        context.startActivity(new Intent(context, TermsAndConditionsActivity.class));
    }

    private static final void onMessageDismiss(SignupActivity signupActivity, View it) {
        signupActivity.messageDialog.dismiss();
    }

    private static final void onMessageClose(SignupActivity signupActivity, View it) {
        signupActivity.messageDialog.dismiss();
    }

    private static final void onSignupClick(SignupActivity signupActivity, View it) {
        String name = ((TextInputEditText) signupActivity.binding.f).getText().toString();
        String email = ((TextInputEditText) signupActivity.binding.e).getText().toString();
        String password = ((TextInputEditText) signupActivity.binding.g).getText().toString();
        // Checks run in the order name, email, password, and only one error shows per tap; only
        // emptiness is tested, so a field of spaces passes.
        if (name.isEmpty()) {
            ((TextInputEditText) signupActivity.binding.f).setError("Enter your name");
            ((TextInputEditText) signupActivity.binding.f).requestFocus();
        } else if (email.isEmpty()) {
            ((TextInputEditText) signupActivity.binding.e).setError("Enter Email address");
            ((TextInputEditText) signupActivity.binding.e).requestFocus();
        } else if (password.isEmpty()) {
            ((TextInputEditText) signupActivity.binding.g).setError("Enter password");
            ((TextInputEditText) signupActivity.binding.g).requestFocus();
        } else {
            signupActivity.loadingDialog.show();
            FirebaseAuth auth = signupActivity.auth;
            // Both values are already non-empty after the branches above, so these checks pass on
            // this path.
            Checks.requireNotEmpty(email);
            Checks.requireNotEmpty(password);
            String authId = auth.i_2;
            p3.f_2 resultCallback = new p3.f_2(auth, 0);
            r3.b_2 apiClient = auth.e;
            r3.s_2 request = new CreateUserRequest(email, password, authId);
            // The app and callback are set on the request before apiClient.prepare and execute
            // receive it.
            request.setApp(auth.a);
            request.callback = resultCallback;
            apiClient.execute(apiClient.prepare(request), request).addOnCompleteListener(new CompletionListener(signupActivity, 18));
        }
    }
}
