/*
 * Runs the login screen: onCreate inflates the layout, binds every required view into a
 * LoginBinding, sets up Firebase auth, a reference to the Users node, three dialogs and four
 * animations, and wires each control to a listener chosen by an integer code. Google sign-in
 * starts from the two Google cards through one shared SignInClient. Its answer comes back through
 * onActivityResult with request code 1, which turns the returned intent into a task and, on
 * success, passes a GoogleCredential to FirebaseAuth, with SignInCompleteListener holding an
 * intent for MainActivity. showInfoDialog reuses the single message dialog built in onCreate, so
 * it can only run after onCreate. The back key toggles from the signup form back to the login
 * form.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import binding.LoginBinding;

import checks.ApiChecks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;

import androidx.appcompat.app.AppCompatActivity;
import compat.DialogHelper;

import credentials.GoogleCredential;

import database.DatabaseReference;

import errors.ApiError;

import helpers.DbHelper;

import listeners.CheckedChangeHandler;

import app.auth.FirebaseUser;

import signin.SignInClients;

import signin.SignInClient;
import signinapi.SignInResult;

import tasks.Task;

import taskutil.TaskResults;

import androidx.viewbinding.ViewBindings;

public class LoginActivity extends AppCompatActivity {

    public FirebaseUser currentUser;
    // dialogs
    public Dialog forgotPasswordDialog, progressDialog, messageDialog;
    /**
     * Loaded in onCreate; onBackPressed plays slideUp on the login form and slideDown on the
     * signup form when it returns to login.
     */
    public Animation fadeIn, slideUp, fadeOut, slideDown;
    public String pendingText;

    //bind views
    public LoginBinding binding;

    //firebase
    public FirebaseAuth auth;
    /**
     * Points at the "Users" node, obtained through DbHelper in onCreate.
     */
    public DatabaseReference usersRef;

    // show info dialog

    public void showInfoDialog(
            String title,
            String msg,
            String pButtonName,
            String nButtonName,
            LoginToSignupClickListener clickListener) {

        // The message dialog with its text and two buttons cannot be
        // dismissed by back or an outside touch, so one of its two buttons must close it.
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);

        ((TextView) messageDialog.findViewById(R.id.dialog_header)).setText(title);
        ((TextView) messageDialog.findViewById(R.id.dialog_message)).setText(msg);

        ((TextView) messageDialog.findViewById(R.id.dialog_positive)).setText(pButtonName);
        ((TextView) messageDialog.findViewById(R.id.dialog_negative)).setText(nButtonName);

        // The positive button always gets LoginClickListener code 3, whatever the caller passes;
        // only the negative button's action can be replaced by the caller.
        messageDialog.findViewById(R.id.dialog_positive).setOnClickListener(new LoginClickListener(this,3));

        // A null clickListener falls back to LoginClickListener code 4 on the negative button, so
        // callers pass a listener only when the negative action must differ.
        if (clickListener != null) {
            messageDialog.findViewById(R.id.dialog_negative).setOnClickListener(clickListener);
        } else {
            messageDialog.findViewById(R.id.dialog_negative)
                    .setOnClickListener(new LoginClickListener(this,4));
        }

        // title must not be null, since isEmpty is called on it. Visibility is set in both
        // branches because the same dialog is reused across calls, so a header hidden by one call
        // would otherwise stay hidden for the next.
        if (title.isEmpty()) {
            messageDialog.findViewById(R.id.dialog_header).setVisibility(View.GONE);
        } else {
            messageDialog.findViewById(R.id.dialog_header).setVisibility(View.VISIBLE);
        }

        // An empty positive label hides the positive button.
        if (pButtonName.isEmpty()) {
            // Both branches are set for the same reuse reason; the negative button has no such
            // check and stays visible.
            messageDialog.findViewById(R.id.dialog_positive).setVisibility(View.GONE);
        } else {
            messageDialog.findViewById(R.id.dialog_positive).setVisibility(View.VISIBLE);
        }

        // The listeners set above replace those of any earlier call on this reused dialog.
        messageDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress dialog is shown for every result and dismissed on each path that does not
        // start the Firebase sign-in; on that path it is still showing when this method returns.
        progressDialog.show();
        // Only request code 1 is handled; any other code, or a result other than RESULT_OK, just
        // dismisses the progress dialog.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                // read the Google sign-in result carried by the returned intent
                Status errorStatus = Status.q;
                SignInResult result;
                // Three cases build the SignInResult: no intent gives the fallback status and no
                // account; an intent without the account extra keeps its returned status, or the
                // fallback when that extra is absent too; an intent with an account pairs it with
                // a fixed status.
                if (data == null) {
                    result = new SignInResult(null, errorStatus);
                } else {
                    Status returnedStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount returnedAccount =
                            (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                    if (returnedAccount == null) {
                        result = new SignInResult(null, returnedStatus != null ? returnedStatus : errorStatus);
                    } else {
                        result = new SignInResult(returnedAccount, Status.o);
                    }
                }
                Status status = result.status;
                GoogleSignInAccount signedInAccount;
                Task task;
                // A task holding the account is built only when the status check passes and the
                // result holds an account; in every other case the task is built from an exception
                // derived from the status.
                if (status.d() && (signedInAccount = result.account) != null) {
                    task = TaskResults.forResult(signedInAccount);
                } else {
                    task = TaskResults.forException(ApiChecks.exceptionFromStatus(status));
                }
                if (task.isSuccessful()) {
                    try {
                        GoogleSignInAccount googleAccount = (GoogleSignInAccount)
                                task.getResult(ApiError.class);
                        // Authentication with app
                        if (googleAccount != null) {
                            // The value read from the account is the first argument of
                            // GoogleCredential; the call on auth returns a task whose completion
                            // goes to SignInCompleteListener with the MainActivity intent, code 3
                            // and false.
                            String idToken = googleAccount.m;
                            Intent intent = new Intent(this, MainActivity.class);
                            GoogleCredential credential = new GoogleCredential(idToken, null);
                            auth.a(credential)
                                    .addOnCompleteListener(new SignInCompleteListener
                                            (this, intent, 3,false));
                        } else {
                            // A null account only dismisses the progress dialog and shows no
                            // message.
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        // Any exception from getResult or the sign-in call is rethrown as a
                        // RuntimeException.
                        throw new RuntimeException(e);
                    }
                } else {
                    progressDialog.dismiss();
                    // An unsuccessful task is the only path in this method that shows a message to
                    // the user.
                    Toast.makeText(this, "An error occurred. Please try again", Toast.LENGTH_SHORT).show();
                }
            } else {
                progressDialog.dismiss();
            }
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind the layout's views; the first missing one is reported below
        View view = getLayoutInflater().inflate(2131492905, null, false);
        // missingId is set to each view's resource ID just before that view is looked up, so when
        // a lookup returns null the nesting stops with missingId naming that view, binding stays
        // null and the check after the nesting throws.
        int missingId = 2131296455;
        TextView backBtn = (TextView) ViewBindings.findChildViewById(view, R.id.signup_button);
        if (backBtn != null) {
            missingId = 2131296462;
            CardView signInPhone = (CardView) ViewBindings.findChildViewById(view, R.id.sign_in_phone);
            if (signInPhone != null) {
                missingId = 2131296467;
                TextView backLogin = (TextView) ViewBindings.findChildViewById(view, R.id.back_login);
                if (backLogin != null) {
                    missingId = 2131296468;
                    CardView googleBtn = (CardView) ViewBindings.findChildViewById(view, R.id.google_btn);
                    if (googleBtn != null) {
                        missingId = 2131296469;
                        CardView signupGoogle = (CardView) ViewBindings.findChildViewById(view, R.id.signup_google);
                        if (signupGoogle != null) {
                            missingId = 2131296478;
                            CardView signUpBtn = (CardView) ViewBindings.findChildViewById(view, R.id.sign_up_btn);
                            if (signUpBtn != null) {
                                missingId = 2131296485;
                                MaterialButton signinPass =
                                        (MaterialButton) ViewBindings.findChildViewById(view, R.id.continue_button);
                                if (signinPass != null) {
                                    missingId = 2131296486;
                                    MaterialButton forgotPass =
                                            (MaterialButton) ViewBindings.findChildViewById(view, R.id.forgot_pass);
                                    if (forgotPass != null) {
                                        missingId = 2131296487;
                                        TextView termsAndCondition =
                                                (TextView) ViewBindings.findChildViewById(view, R.id.terms_and_condition);
                                        if (termsAndCondition != null) {
                                            missingId = 2131296488;
                                            TextView privacyPolicy =
                                                    (TextView) ViewBindings.findChildViewById(view, R.id.privacy_policy);
                                            if (privacyPolicy != null) {
                                                missingId = 2131296514;
                                                CheckBox checkbox =
                                                        (CheckBox) ViewBindings.findChildViewById(view, R.id.terms_checkbox);
                                                if (checkbox != null) {
                                                    missingId = 2131296545;
                                                    CountryCodePicker ccp = (CountryCodePicker)
                                                            ViewBindings.findChildViewById(view, R.id.country_code_picker);
                                                    if (ccp != null) {
                                                        missingId = 2131296696;
                                                        TextInputEditText emailInput = (TextInputEditText)
                                                                ViewBindings.findChildViewById(view, R.id.email_input);
                                                        if (emailInput != null) {
                                                            missingId = 2131296700;
                                                            TextInputEditText passwordInput = (TextInputEditText)
                                                                    ViewBindings.findChildViewById(view, R.id.password_input);
                                                            if (passwordInput != null) {
                                                                missingId = 2131296701;
                                                                TextInputLayout inputLayout = (TextInputLayout)
                                                                        ViewBindings.findChildViewById(view, R.id.input_layout);
                                                                if (inputLayout != null) {
                                                                    missingId = 2131296702;
                                                                    TextInputEditText etPhone = (TextInputEditText)
                                                                            ViewBindings.findChildViewById(view, R.id.phone_input);
                                                                    if (etPhone != null) {
                                                                        missingId = 2131296732;
                                                                        LinearLayout signupForm = (LinearLayout)
                                                                                ViewBindings.findChildViewById(view, R.id.signup_form);
                                                                        if (signupForm != null) {
                                                                            missingId = 2131296743;
                                                                            LinearLayout loginForm = (LinearLayout)
                                                                                    ViewBindings.findChildViewById(view, R.id.login_form);
                                                                            if (loginForm != null) {
                                                                                missingId = 2131296770;
                                                                                // These last two views are only checked for
                                                                                // presence; they are not passed to LoginBinding.
                                                                                if ((ImageView) ViewBindings.findChildViewById(view,
                                                                                        2131296770) != null) {
                                                                                    missingId = 2131297102;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                                            2131297102) != null) {
                                                                                        // The inflated root is used as a LinearLayout and
                                                                                        // becomes the binding's root together with the
                                                                                        // eighteen views found above.
                                                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                                                        binding = new LoginBinding(rootLayout, backBtn,
                                                                                                signInPhone, backLogin, googleBtn,
                                                                                                signupGoogle, signUpBtn, signinPass,
                                                                                                forgotPass, termsAndCondition,
                                                                                                privacyPolicy, checkbox, ccp, emailInput,
                                                                                                passwordInput, inputLayout, etPhone,
                                                                                                signupForm, loginForm);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails at once with the resource name of the view whose lookup failed, rather than with a
        // later null dereference in a listener.
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Reached only after every required view was found, so the rest of onCreate uses binding's
        // fields without null checks.
        setContentView(view);

        Context ctw = new ContextThemeWrapper(this, DialogHelper.resolveDialogTheme(this,
                2131886362));
        LayoutInflater inflater = (LayoutInflater) ctw.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Window window = getWindow();

        // Lays content out behind the system bars and keeps the insets stable, so the layout does
        // not shift when those bars change.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(flags);

        //init firebase authentication
        auth = FirebaseAuth.getInstance();
        usersRef = DbHelper.getReference("Users");
        //init dialogs
        messageDialog = new Dialog(LoginActivity.this);
        // Each of the three dialogs has its window prepared by DbHelper.prepareWindow before its
        // content view is set.
        DbHelper.prepareWindow(0,
                messageDialog.getWindow());
        messageDialog.setContentView(R.layout.alert_dialog);

        forgotPasswordDialog = new Dialog(this);
        DbHelper.prepareWindow(0,
                forgotPasswordDialog.getWindow());
        forgotPasswordDialog.setContentView(R.layout.forgot_password_dialog);
        progressDialog = new Dialog(this);
        DbHelper.prepareWindow(0,
                progressDialog.getWindow());

        progressDialog.setContentView(2131492930);
        // The user cannot dismiss the progress dialog; only code such as the branches of
        // onActivityResult closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        ((LinearLayout) binding.signupForm).setVisibility(View.GONE);
        ((LinearLayout) binding.loginForm).setVisibility(View.VISIBLE);

        //Animations
        fadeIn = AnimationUtils.loadAnimation(this, 2130771996);
        slideUp = AnimationUtils.loadAnimation(this, 2130771997);
        fadeOut = AnimationUtils.loadAnimation(this, 2130772009);
        slideDown = AnimationUtils.loadAnimation(this, 2130772006);

        //bind views
        ((CountryCodePicker) binding.countryCodePicker).registerCarrierNumberEditText((TextInputEditText) binding.etPhone);

        // Each click action is chosen by the integer code given to LoginClickListener: codes 0 to
        // 2 and 5 to 9 are assigned in onCreate and 3 and 4 in showInfoDialog, so each code must
        // stay matched to the branch of LoginClickListener that handles it.
        binding.backBtn.setOnClickListener(new LoginClickListener(this,5));
        ((CardView) binding.signUpBtn).setOnClickListener(new LoginClickListener(this,6));

        ((CardView) binding.signInPhone).setOnClickListener(new LoginClickListener(this,7));

        //text watcher
        ((TextInputEditText) binding.etPhone).addTextChangedListener(new MultiFieldTextWatcher(
                this, 3));

        ((CheckBox) binding.checkbox).setOnCheckedChangeListener(new
                CheckedChangeHandler(this, 1));

        ((MaterialButton) binding.forgotPass).setOnClickListener(new LoginClickListener(this,8));

        //Google signin
        GoogleSignInOptions options =
                new GoogleSignInOptions.Builder(
                        GoogleSignInOptions.DEFAULT_SIGN_IN).
                        requestIdToken(getString(2131820631)).requestEmail().build();
        // One SignInClient, built with options that request an ID token for a string resource and
        // the email, serves both Google cards; codes 0 and 1 tell LoginIntentClickListener which
        // card was used.
        SignInClient googleSignInClient =
                SignInClients.getClient(this, options);
        ((CardView) binding.googleBtn).setOnClickListener(new LoginIntentClickListener(this, googleSignInClient,0));
        ((CardView) binding.signupGoogle).setOnClickListener(new LoginIntentClickListener(this, googleSignInClient,1));

        ((MaterialButton) binding.signinPass).setOnClickListener(new LoginClickListener(this,9));
        binding.backLogin.setOnClickListener(new LoginClickListener(this,0));
        binding.termsAndCondition.setOnClickListener(new LoginClickListener(this,1));
        binding.privacyPolicy.setOnClickListener(new LoginClickListener(this,2));
    }

    @Override
    public final void onBackPressed() {
        // Back leaves the activity only from the login form; from the signup form it animates back
        // to login and consumes the key.
        if (((LinearLayout) binding.loginForm).getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {

            ((LinearLayout) binding.loginForm).startAnimation(slideUp);
            ((LinearLayout) binding.signupForm).startAnimation(slideDown);
            ((LinearLayout) binding.loginForm).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.signupForm).setVisibility(View.GONE);
        }
    }
}
