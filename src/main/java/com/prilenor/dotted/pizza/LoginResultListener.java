/*
 * Completion listener with two modes, chosen by which constructor built it; both constructors
 * reuse the four Object fields for unrelated values. Mode 0 finishes an email sign-in for
 * LoginActivity: it dismisses the progress dialog, refreshes currentUser, and then either opens
 * the main screen or explains the failure in a dialog. Mode 1 runs a task continuation and links
 * the task it returns to a completion helper and a cancel helper.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;

public final class LoginResultListener implements tasks.OnCompleteListener {

    /**
     * 0 comes from the LoginActivity constructor and 1 from the continuation constructor; no other
     * value is ever assigned.
     */
    public final int mode;
    /**
     * In mode 0 these four fields hold the activity, main intent, email and password; in mode 1
     * activity holds the cancel helper, intent the registry, email the continuation and password
     * the completion helper.
     */
    public final Object activity;
    public final Object intent;
    public final Object email;
    public final Object password;

    public LoginResultListener(LoginActivity activity, Intent intent, String email, String password) {
        mode = 0;
        this.activity = activity;
        this.intent = intent;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onComplete(tasks.Task task) {
        switch (mode) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) activity;
                // -1 means no known error code, and it selects the default dialog below.
                int errorCaseNumber = -1;
                loginActivity.progressDialog.dismiss();

                // Read after completion so that it reflects this sign-in attempt.
                loginActivity.currentUser = loginActivity.auth.f;
                if (task.isSuccessful()) {
                    // A successful sign-in opens the main screen only when currentUser.l.q is
                    // true; otherwise the app stays on the login screen and shows a toast.
                    if (loginActivity.currentUser.l.q) loginActivity.startActivity((Intent) intent);
                    else
                        Toast.makeText(loginActivity, "Your email is not been verified", Toast.LENGTH_SHORT).show();
                } else {
                    Throwable throwable = task.getException();
                    // Only an auth failure carries an error code; any other failure, such as no
                    // network, takes the default branch below.
                    switch (throwable instanceof p3.h_2 ? ((p3.h_2) throwable)
                            .k : "") {
                        // Known codes map to dialog cases; for example, "ERROR_WRONG_PASSWORD"
                        // gives 2, the "Wrong password" dialog, while an unlisted code leaves -1.
                        case "ERROR_INVALID_EMAIL":
                            errorCaseNumber = 3;
                            break;
                        case "ERROR_WRONG_PASSWORD":
                            errorCaseNumber = 2;
                            break;
                        case "ERROR_USER_DISABLED":
                            errorCaseNumber = 1;
                            break;
                        case "ERROR_USER_NOT_FOUND":
                            errorCaseNumber = 0;
                            break;
                    }
                    switch (errorCaseNumber) {
                        case 0:
                            // The not-found case is the only one that offers an action:
                            // LoginToSignupClickListener receives the typed email and password.
                            loginActivity.showInfoDialog(
                                    "Error",
                                    "There is no user record corresponding to this email address. Try signing in with different account or create a new account.",
                                    "Cancel",
                                    "Create account",
                                    new LoginToSignupClickListener(loginActivity, (String) email, (String) password)
                            );
                            break;
                        case 1:
                            loginActivity.showInfoDialog(
                                    "Account disabled",
                                    "This user account has been disabled by an administrator.",
                                    "",
                                    "OK",
                                    null
                            );
                            break;
                        case 2:
                            loginActivity.showInfoDialog(
                                    "Wrong password",
                                    "The password you have entered is wrong for this account.",
                                    "",
                                    "OK",
                                    null
                            );
                            break;
                        case 3:
                            loginActivity.showInfoDialog(
                                    "Error",
                                    "Please enter a valid email address.",
                                    "",
                                    "OK",
                                    null
                            );
                            break;
                        default:
                            // An unrecognised failure falls back to the exception's own message as
                            // the dialog text.
                            loginActivity.showInfoDialog(
                                    "Error",
                                    throwable.getMessage(),
                                    "",
                                    "OK",
                                    null
                            );
                    }
                }
                break;
            case 1:
                // Runs the continuation and forwards the outcome of its task to the completion source
                e4.q_2 registry = (e4.q_2) intent;
                tasks.Continuation continuation = (tasks.Continuation) email;
                tasks.CompletionHelper helper = (tasks.CompletionHelper) password;
                tasks.CancelHelper cancelHelper = (tasks.CancelHelper) activity;
                HashMap map = e4.q_2.x;
                tasks.Task task2;
                try {
                    // The continuation receives the registry, and any exception it throws goes to
                    // the helper instead of propagating.
                    task2 = (tasks.Task) continuation.then(registry);
                } catch (tasks.TaskRuntimeException throwable2) {
                    Exception ex = throwable2;
                    // A TaskRuntimeException is unwrapped one level when its cause is an
                    // Exception, so the helper receives the underlying error.
                    if (ex.getCause() instanceof Exception) {
                        ex = (Exception) ex.getCause();
                    }
                    helper.setException(ex);
                    return;
                } catch (Exception throwable3) {
                    helper.setException(throwable3);
                    return;
                }
                // Once the helper's source has completed, nothing more is attached to the returned
                // task.
                if (helper.source.isComplete()) {
                    return;
                }
                // The returned task's success and failure go to the helper and its cancellation to
                // the cancel helper; a null task is reported to the helper as a
                // NullPointerException.
                if (task2 != null) {
                    task2.addOnSuccessListener(new e4.i(helper, 1));
                    task2.addOnFailureListener(new e4.j_2(helper, 1));
                    task2.addOnCanceledListener(new e4.k_2(cancelHelper, 1));
                } else {
                    helper.setException(new NullPointerException("Continuation returned null"));
                }
        }
    }

    /**
     * Mode 1 constructor; it stores its four arguments in the reused fields as mapped above.
     */
    public LoginResultListener(e4.q_2 registry, tasks.Continuation continuation, tasks.CompletionHelper helper, tasks.CancelHelper cancelHelper) {
        mode = 1;
        this.intent = registry;
        this.email = continuation;
        this.password = helper;
        this.activity = cancelHelper;
    }
}
