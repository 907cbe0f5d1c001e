package listeners;

import app.pizza.handlers.CompletionListener;

import com.prilenor.dotted.pizza.LoginActivity;

import database.Observable;
import nodes.Change;
import snapshot.DataSnapshot;

/**
 * Listener on Users for LoginActivity's "forgot password" (kind 16): when an account's Personal details carry the
 * entered email, the reset mail is sent and CompletionListener 7 reports it; otherwise the error is shown. It acts
 * on the first delivery only (done).
 */
public final class ResetPasswordListener implements Observable {
    public final LoginActivity activity;
    public final String email;
    public final int kind;
    public boolean done;

    public ResetPasswordListener(LoginActivity activity, String email, int kind, boolean done) {
        this.activity = activity;
        this.email = email;
        this.kind = kind;
        this.done = done;
    }

    @Override
    public final void onDataChange(DataSnapshot users) {
        // The listener can be called again on later changes; done keeps the reset mail from being
        // sent twice.
        if (done) {
            return;
        }
        // done is set before the scan, so a delivery with no match also counts as the one handled.
        done = true;
        for (Object child : users.getChildren()) {
            Object stored = users.child(((Change) child).key.name).child("Personal details").child("emailAddress").getValue();
            // email is the receiver, so a missing stored value (null) counts as no match.
            if (email.equals(stored)) {
                activity.auth.sendPasswordResetEmail(email)
                        .addOnCompleteListener(new CompletionListener(new ActivityCallback(activity, kind), 7));
                // Only the first matching account is used; the progress dialog is not dismissed on
                // this path.
                return;
            }
        }
        activity.progressDialog.dismiss();
        activity.showInfoDialog("Error", "No account is registered with this email address.", "", "OK", null);
    }
}
