/*
 * Completes an email change in two steps, picked by mode. The parent CompletionListener's owner
 * must be an EmailVerificationActivity. Mode 0 runs after the first task: on success it writes the
 * new address under the user's uid and registers CompletionListener mode 3 for that write, and on
 * failure it closes the loading dialog and shows the error text in an alert. Any other mode
 * handles the final result, opening the main screen on success or closing the dialog and showing a
 * short toast on failure.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.widget.Toast;

import app.pizza.handlers.CompletionListener;

import tasks.OnCompleteListener;
import tasks.Task;

public final class EmailVerificationCompleteListener implements OnCompleteListener {
    public final int mode;
    public final CompletionListener parent;

    public EmailVerificationCompleteListener(CompletionListener completionListener, int i) {
        this.mode = i;
        this.parent = completionListener;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) this.parent.owner;
                    // The address is written to Personal details/emailAddress below the user's
                    // node, and the write's result is passed on through CompletionListener mode 3.
                    emailVerificationActivity.usersRef.child(emailVerificationActivity.user.info.uid).child("Personal details").child("emailAddress")
                            .setValue(((EmailVerificationActivity) this.parent.owner).email)
                            .addOnCompleteListener(new CompletionListener(this, 3));
                    return;
                }
                // The exception's message is shown as is in the alert, with an empty third
                // argument and no listeners.
                String message = task.getException().getMessage();
                int requestCode = EmailVerificationActivity.DEFAULT_FLAGS;
                ((EmailVerificationActivity) this.parent.owner).loadingDialog.dismiss();
                ((EmailVerificationActivity) this.parent.owner).showAlert("Error", message, "", null, "OK", null);
                return;
            default:
                if (task.isSuccessful()) {
                    // The loading dialog is dismissed on success and on failure.
                    Intent intent = new Intent((EmailVerificationActivity) this.parent.owner, MainActivity.class);
                    ((EmailVerificationActivity) this.parent.owner).startActivity(intent);
                    ((EmailVerificationActivity) this.parent.owner).loadingDialog.dismiss();
                    return;
                }
                ((EmailVerificationActivity) this.parent.owner).loadingDialog.dismiss();
                Toast.makeText((EmailVerificationActivity) this.parent.owner, "something went wrong", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
