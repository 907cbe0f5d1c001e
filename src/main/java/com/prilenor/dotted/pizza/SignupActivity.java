/*
 * Shows the signup form. onCreate checks that each required view exists, fills a SlotBinding,
 * pre-fills email and password from the intent, and wires the links, checkbox and signup button to
 * listeners chosen by index. showMessage puts a title, a message and an OK button on the shared
 * message dialog. handleSignupError turns a failed signup into such a message, with fixed wording
 * for some auth error codes. Both dialogs are created in onCreate, so the two helpers need it to
 * have run first.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import databinding.SlotBinding;

public class SignupActivity extends androidx.appcompat.app.AppCompatActivity {

    public FirebaseAuth auth;
    public SlotBinding binding;
    public String email, password;
    /**
     * Both are built in onCreate. The loading dialog ignores back presses and outside touches, so
     * it closes only from code, as in handleSignupError.
     */
    public Dialog loadingDialog, messageDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492915, null, false);
        // missingId is set to each id before that view is looked up, so the exception at the end
        // names the first view found missing.
        int missingId = 2131296455;
        MaterialButton signupButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296455);
        if (signupButton != null) {
            missingId = 2131296471;
            TextView firstLink = (TextView) ViewBindings.findChildViewById(view, 2131296471);
            if (firstLink != null) {
                missingId = 2131296489;
                TextView secondLink = (TextView) ViewBindings.findChildViewById(view, 2131296489);
                if (secondLink != null) {
                    missingId = 2131296514;
                    CheckBox termsBox = (CheckBox) ViewBindings.findChildViewById(view, 2131296514);
                    if (termsBox != null) {
                        missingId = 2131296696;
                        TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296696);
                        if (emailInput != null) {
                            missingId = 2131296699;
                            TextInputEditText detailInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296699);
                            if (detailInput != null) {
                                missingId = 2131296700;
                                TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296700);
                                if (passwordInput != null) {
                                    missingId = 2131296770;
                                    // This image is only checked for presence and is not kept in
                                    // the binding.
                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296770) != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        // Slots a to g hold the views found above; the casts below
                                        // turn each slot back into its view type.
                                        SlotBinding signupBinding = new SlotBinding();
                                        signupBinding.b = signupButton;
                                        signupBinding.a = firstLink;
                                        signupBinding.c = secondLink;
                                        signupBinding.d = termsBox;
                                        signupBinding.e = emailInput;
                                        signupBinding.f = detailInput;
                                        signupBinding.g = passwordInput;
                                        binding = signupBinding;
                                        setContentView(root);

                                        auth = FirebaseAuth.getInstance();
                                        helpers.DbHelper.m(0, (messageDialog = new Dialog(this)).getWindow());
                                        messageDialog.setContentView(R.layout.layout_error_dialog);

                                        // These flags lay the content out as if fullscreen, behind
                                        // the system bars, while keeping that layout stable when
                                        // the bars change.
                                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                                        helpers.DbHelper.m(0, (loadingDialog = new Dialog(this)).getWindow());
                                        loadingDialog.setContentView(R.layout.layout_loading_dialog);
                                        loadingDialog.setCancelable(false);
                                        loadingDialog.setCanceledOnTouchOutside(false);

                                        // Email and password come from the intent and are written
                                        // into their fields; a missing extra gives null, which
                                        // leaves the field empty. Focus then goes to slot f, the
                                        // one input not pre-filled.
                                        email = getIntent().getStringExtra("user_email");
                                        password = getIntent().getStringExtra("user_password");

                                        ((TextInputEditText) binding.e).setText(email);
                                        ((TextInputEditText) binding.g).setText(password);
                                        ((TextInputEditText) binding.f).requestFocus();

                                        ((TextView) binding.a).setOnClickListener(new SignupActionListener(this, 0));

                                        ((CheckBox) binding.d).setOnCheckedChangeListener(new listeners.CheckedChangeHandler(this, 2));

                                        ((MaterialButton) binding.b).setOnClickListener(new SignupActionListener(this, 1));

                                        ((TextView) binding.c).setOnClickListener(new SignupActionListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * An empty title hides the title view, and the No button, which has no label here, stays
     * hidden. Both buttons are wired to fixed actions of this screen.
     */
    public final void showMessage(String title, String message) {
        // This works like the OTP screen's dialog, but both buttons get SignupActionListener,
        // index 3 for No and 4 for OK, so callers cannot choose what OK does.
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        ((TextView) messageDialog.findViewById(R.id.title)).setText(title);
        ((TextView) messageDialog.findViewById(R.id.message)).setText(message);
        ((TextView) messageDialog.findViewById(R.id.buttonNo)).setText("");
        ((TextView) messageDialog.findViewById(R.id.buttonYes)).setText("OK");
        messageDialog.findViewById(R.id.buttonNo).setOnClickListener(new SignupActionListener(this, 3));
        messageDialog.findViewById(R.id.buttonYes).setOnClickListener(new SignupActionListener(this, 4));
        if (title.isEmpty()) {
            messageDialog.findViewById(R.id.title).setVisibility(View.GONE);
        } else {
            messageDialog.findViewById(R.id.title).setVisibility(View.VISIBLE);
        }

        if (((TextView) messageDialog.findViewById(R.id.buttonNo)).getText().length() == 0) {
            messageDialog.findViewById(R.id.buttonNo).setVisibility(View.GONE);
        } else {
            messageDialog.findViewById(R.id.buttonNo).setVisibility(View.VISIBLE);
        }

        messageDialog.show();
    }

    /**
     * The error code is read from an auth failure (p3.h_2); any other exception, such as no network,
     * has none and shows its own message.
     */
    public static void handleSignupError(SignupActivity activity, Exception exception) {
        // For example, an auth failure with code ERROR_WEAK_PASSWORD shows "Weak password" with
        // the exception's own message, while the empty code of any other exception matches no
        // case.
        String errorCode = exception instanceof p3.h_2 ? ((p3.h_2) exception).k : "";
        // The loading dialog is closed first, on every path, before any message is shown.
        activity.loadingDialog.dismiss();

        switch (errorCode) {
            case "ERROR_USER_DISABLED":
                activity.showMessage("Account disabled", "This user account has been disabled by an administrator.");
                return;
            case "ERROR_WEAK_PASSWORD":
                activity.showMessage("Weak password", exception.getMessage());
                return;
            case "ERROR_EMAIL_ALREADY_IN_USE":
                activity.showMessage("Account exists", exception.getMessage());
                return;
            case "ERROR_INVALID_EMAIL":
                activity.showMessage("Error", "Please enter a valid email address.");
                return;
            // An auth failure whose code is not listed above also ends here and shows the generic
            // message.
            default:
                break;
        }

        // The generic case always uses the title "Error" with the exception's own text.
        activity.showMessage("Error", exception.getMessage());
    }
}
