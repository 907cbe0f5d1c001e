/*
 * Waiting screen shown after a verification email has been sent to the address in the "email"
 * extra. onCreate binds the cancel button and message view, builds the message text and prepares
 * an alert dialog and a loading dialog that cannot be cancelled. Every onResume shows the loading
 * dialog and starts a reload of the current user, whose completion goes to CompletionListener
 * action 4. Back presses do not leave the screen directly; they open showAlert with NO and YES
 * choices handled by EmailVerificationClickListener actions 0 and 1.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import databinding.ActivityEmailVerificationBinding;

public class EmailVerificationActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int DEFAULT_FLAGS;
    public ActivityEmailVerificationBinding binding;
    public String name;
    public String email;
    public app.auth.FirebaseUser user;
    public database.DatabaseReference usersRef;
    /**
     * Shared by every showAlert call, which resets its texts, listeners and visibilities each
     * time.
     */
    public Dialog alertDialog;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // Set before each lookup so the exception names the view that was absent.
        int missingId = 2131296472;
        MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cancel_verification_button);
        if (actionButton != null) {
            missingId = 2131297125;
            TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.verification_message);
            if (messageView != null) {
                LinearLayout root;
                binding = new ActivityEmailVerificationBinding(root = (LinearLayout) view, actionButton, messageView);
                setContentView(root);
                // Both extras are read as given; a missing "email" extra appears as "null" in the
                // message, because string concatenation turns null into that text.
                name = getIntent().getStringExtra("name");
                email = getIntent().getStringExtra("email");
                binding.messageView.setText("A verification link has been sent to your email address ( " + email + " ). Please follow the link to verify your email address.");
                usersRef = database.FirebaseDatabase.a()
                        .b()
                        .n("Users");

                // The cancel button uses action 2; actions 3 and 4 serve as fallbacks inside
                // showAlert.
                binding.cancelButton.setOnClickListener(new EmailVerificationClickListener(this, 2));

                // Each dialog is created inline so its window can be passed, with 0, to DbHelper.m
                // before its layout is set.
                helpers.DbHelper.m(0, (this.alertDialog = new Dialog(this)).getWindow());
                this.alertDialog.setContentView(2131492928);
                helpers.DbHelper.m(0, (this.loadingDialog = new Dialog(this)).getWindow());
                this.loadingDialog.setContentView(2131492930);
                this.loadingDialog.setCancelable(false);
                this.loadingDialog.setCanceledOnTouchOutside(false);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The current user is read and reloaded on every resume, so returning from the mail app
        // picks up a followed link. A signed-out user makes the next lines throw.
        this.user = FirebaseAuth.getInstance().f;
        // The loading dialog cannot be cancelled, so only the reload's completion listener can close
        // it.
        this.loadingDialog.show();
        app.auth.FirebaseUser firebaseUser = this.user;
        // Reloads the current user, so its verified flag is fresh
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(m3.h_2.f(firebaseUser.m));
        p3.f_2 authCallback = new p3.f_2(firebaseAuth, 1);
        r3.b_2 transport = firebaseAuth.e;
        r3.s_2 request = new r3.d_2(2, 1);
        request.c(firebaseAuth.a);
        request.d = firebaseUser;
        request.e = authCallback;
        request.f = authCallback;
        transport.a(transport.b(request), request).addOnCompleteListener(new app.pizza.handlers.CompletionListener(this, 4));
    }

    @Override
    public final void onBackPressed() {
        // The empty title hides the title view, so only the question and the two buttons show;
        // super is not called, so back alone does not finish the activity.
        this.showAlert(
                "",
                "Do you really want to cancel this email verification process?",
                "NO",
                new EmailVerificationClickListener(this, 0),
                "YES",
                new EmailVerificationClickListener(this, 1));
    }

    /**
     * Fills in and shows the shared alert dialog. A null listener is replaced by action 3 for the
     * first button or action 4 for the second, so both buttons always get a handler. The dialog is
     * made non-cancellable on each call, so back presses and outside touches do not close it.
     */
    public final void showAlert(String title, String message, String label1, EmailVerificationClickListener listener1, String label2, EmailVerificationClickListener listener2) {
        this.alertDialog.setCancelable(false);
        this.alertDialog.setCanceledOnTouchOutside(false);
        ((TextView) this.alertDialog.findViewById(2131297147)).setText(title);
        ((TextView) this.alertDialog.findViewById(2131296802)).setText(message);
        ((TextView) this.alertDialog.findViewById(2131296844)).setText(label1);
        ((TextView) this.alertDialog.findViewById(2131296907)).setText(label2);
        this.alertDialog.findViewById(2131296844).setOnClickListener((View.OnClickListener) (listener1 == null ? new EmailVerificationClickListener(this, 3) : listener1));
        View view = this.alertDialog.findViewById(2131296907);
        if (listener2 != null) {
            view.setOnClickListener(listener2);
        } else {
            view.setOnClickListener(new EmailVerificationClickListener(this, 4));
        }

        // An empty title sets the title view GONE and any other sets it VISIBLE again, undoing a
        // hide left by an earlier call; the second button's visibility is never changed.
        if (title.isEmpty()) {
            this.alertDialog.findViewById(2131297147).setVisibility(8);
        } else {
            this.alertDialog.findViewById(2131297147).setVisibility(0);
        }

        // An empty first label hides the first button.
        if (label1.isEmpty()) {
            this.alertDialog.findViewById(2131296844).setVisibility(8);
        } else {
            this.alertDialog.findViewById(2131296844).setVisibility(0);
        }

        this.alertDialog.show();
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
