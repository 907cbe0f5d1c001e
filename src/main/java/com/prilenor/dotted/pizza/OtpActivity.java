/*
 * Runs the one-time-code step of phone verification. onCreate builds the screen, then sends a
 * verification request for the number passed in the intent, with results going to a
 * PhoneAuthCallbacks tied to this activity. The resend handler keeps that same request object, so
 * the code can be asked for again without building a new one. updateCredential sends a phone
 * credential for the stored user, and showMessage fills the shared message dialog with a single OK
 * action. The loading and message dialogs and user are set in onCreate, so both static helpers
 * need it to have run first.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import databinding.SlotBinding;

public class OtpActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Read from the auth instance in onCreate; updateCredential builds its request for this user
     * and reads its field m.
     */
    public app.auth.FirebaseUser user;
    public String phoneNumber, verificationId;
    public Dialog loadingDialog, messageDialog;
    public SlotBinding binding;
    /**
     * True only when the intent's "from_cart" extra is set; it defaults to false.
     */
    public boolean fromCart = false;
    public database.DatabaseReference usersRef;
    public FirebaseAuth auth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492912, null, false);
        // missingId is set to each id just before that view is looked up, so if a lookup returns
        // null, the exception at the end names that view.
        int missingId = 2131296463;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296463);
        if (backButton != null) {
            missingId = 2131296491;
            MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296491);
            if (verifyButton != null) {
                missingId = 2131296887;
                PinView pinView = (PinView) ViewBindings.findChildViewById(view, 2131296887);
                if (pinView != null) {
                    missingId = 2131297052;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131297052);
                    if (messageText != null) {
                        missingId = 2131297061;
                        TextView timerText = (TextView) ViewBindings.findChildViewById(view, 2131297061);
                        if (timerText != null) {
                            missingId = 2131297101;
                            TextView phoneText = (TextView) ViewBindings.findChildViewById(view, 2131297101);
                            if (phoneText != null) {
                                missingId = 2131297105;
                                TextView resendText = (TextView) ViewBindings.findChildViewById(view, 2131297105);
                                if (resendText != null) {
                                    missingId = 2131297113;
                                    // This view is only checked for presence; it is not stored in
                                    // the binding.
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297113) != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        // The binding's one-letter slots hold the views found
                                        // above, and the code below casts each slot back to its
                                        // view type before use.
                                        SlotBinding otpBinding = new SlotBinding();
                                        otpBinding.b = backButton;
                                        otpBinding.c = verifyButton;
                                        otpBinding.d = pinView;
                                        otpBinding.a = messageText;
                                        otpBinding.e = timerText;
                                        otpBinding.f = phoneText;
                                        otpBinding.g = resendText;
                                        binding = otpBinding;
                                        setContentView(root);

                                        auth = FirebaseAuth.getInstance();
                                        usersRef = helpers.DbHelper.l("Users");
                                        user = auth.f;
                                        ((TextView) binding.a).setVisibility(View.VISIBLE);
                                        ((TextView) binding.g).setVisibility(View.GONE);
                                        ((TextView) binding.e).setVisibility(View.GONE);
                                        ((PinView) binding.d).setAnimationEnable(true);

                                        // Both dialogs are created and their windows passed, with
                                        // 0, to DbHelper.m before their layouts are set. The
                                        // loading dialog ignores back presses and outside touches,
                                        // so only code can close it.
                                        helpers.DbHelper.m(0, (messageDialog = new Dialog(this)).getWindow());
                                        messageDialog.setContentView(R.layout.layout_error_dialog);
                                        helpers.DbHelper.m(0, (loadingDialog = new Dialog(this)).getWindow());
                                        loadingDialog.setContentView(R.layout.layout_loading_dialog);
                                        loadingDialog.setCancelable(false);
                                        loadingDialog.setCanceledOnTouchOutside(false);
                                        fromCart = getIntent().getBooleanExtra("from_cart", false);
                                        ((TextView) binding.f).setText(getIntent().getStringExtra("phone_number"));
                                        // Spaces are removed for the request while the label keeps
                                        // the text as given; for example, "12 34 56" is sent as
                                        // "123456". If the extra is absent, getStringExtra returns
                                        // null and replace throws here.
                                        phoneNumber = getIntent().getStringExtra("phone_number").replace(" ", "");

                                        ((ImageButton) binding.b).setOnClickListener(new OtpActionListener(this, 0));
                                        String number = phoneNumber;
                                        loadingDialog.show();
                                        FirebaseAuth instance = FirebaseAuth.getInstance();
                                        f2.F_2.j(instance);
                                        TimeUnit unit = TimeUnit.SECONDS;
                                        // Converting 60 seconds to seconds leaves 60, which passes
                                        // the 0–120 check. Any value outside that range throws
                                        // IllegalArgumentException before a request is built.
                                        long timeout = unit.convert(60L, unit);
                                        PhoneAuthCallbacks callbacks = new PhoneAuthCallbacks(this);
                                        tasks.HandlerExecutor executor = tasks.TaskExecutors.mainThreadExecutor;
                                        if (timeout < 0L || timeout > 120L) {
                                            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                                        }
                                        f2.F_2.f(number);
                                        long checkedTimeout = unit.convert(timeout, unit);
                                        if (checkedTimeout < 0L || checkedTimeout > 120L) {
                                            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                                        }
                                        String authString = instance.i_2;
                                        // The request carries the cleaned number, the checked
                                        // timeout, false, and the auth instance's i_2 string; its
                                        // other two arguments are null.
                                        v2.Q_2 verificationRequest = new v2.Q_2(number, checkedTimeout, false, null, authString, null);
                                        r3.b_2 api = instance.e;
                                        r3.s_2 request = new r3.c_2(verificationRequest);
                                        request.c(instance.a);
                                        // The same list is later handed to the stop callback, so
                                        // the callback is added under the list's own lock.
                                        synchronized (request.h) {
                                            request.h.add(callbacks);
                                        }
                                        ArrayList callbacksList = request.h;
                                        // Registers a callback that reacts when this activity stops
                                        e2.h_2 fragment = LifecycleCallback.c(new e2.g_2(this));
                                        // The lookup by tag means a new stop callback is created
                                        // only when none is found under
                                        // "PhoneAuthActivityStopCallback" for this activity.
                                        if ((r3.r_2) fragment.b(r3.r_2.class, "PhoneAuthActivityStopCallback") == null) {
                                            new r3.r_2(fragment, callbacksList);
                                        }
                                        f2.F_2.j(executor);
                                        // The executor is attached to the request before it is
                                        // first sent, and the resend handler reuses the request
                                        // with it already set.
                                        request.i = executor;
                                        api.a(api.f(request), request);

                                        ((MaterialButton) binding.c).setOnClickListener(new OtpActionListener(this, 1));
                                        // Resend brings the countdown back and sends the same request again.
                                        ((TextView) binding.g).setOnClickListener(v -> {
                                            ((TextView) binding.e).setVisibility(View.GONE);
                                            ((TextView) binding.g).setVisibility(View.GONE);
                                            ((TextView) binding.a).setVisibility(View.VISIBLE);
                                            // The visibility changes just made match those in
                                            // onCreate, so the screen looks as it did when the
                                            // first request went out before the same request
                                            // object is sent again.
                                            loadingDialog.show();
                                            api.a(api.f(request), request);
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup above returned null; getResourceName turns missingId into that
        // view's resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Shows the loading dialog, then builds a request from a clone of the credential and the
     * stored user, and sends it through the API of the auth instance obtained for that user. One
     * p3.f_2 object fills both callback fields of the request. Completion of the returned task
     * goes to a CompletionListener with index 15. activity.user must be non-null, because its
     * field m is read first.
     */
    public static void updateCredential(OtpActivity activity, authcore.PhoneCredential credential) {
        activity.loadingDialog.show();
        app.auth.FirebaseUser user = activity.user;
        FirebaseAuth userAuth = FirebaseAuth.getInstance(m3.h_2.f(user.m));

        f2.F_2.j(credential);
        authcore.PhoneCredential credentialCopy = credential.clone();
        p3.f_2 resultCallback = new p3.f_2(userAuth, 1);
        r3.b_2 api = userAuth.e;

        r3.s_2 request = new r3.f_2(credentialCopy, 1);
        request.c(userAuth.a);
        request.d = user;
        request.e = resultCallback;
        request.f = resultCallback;

        api.a(api.f(request), request).addOnCompleteListener(new app.pizza.handlers.CompletionListener(activity, 15));
    }

    /**
     * Shows the shared message dialog. An empty title hides the title view, and the No button,
     * which has no text, stays hidden.
     */
    public static void showMessage(OtpActivity activity, String title, String message, View.OnClickListener listener) {
        // Back presses and outside touches are ignored, so with the No button hidden, OK, carrying
        // the caller's listener, is the only way to leave the dialog; No gets OtpActionListener
        // with index 2.
        activity.messageDialog.setCancelable(false);
        activity.messageDialog.setCanceledOnTouchOutside(false);
        ((TextView) activity.messageDialog.findViewById(R.id.title)).setText(title);
        ((TextView) activity.messageDialog.findViewById(R.id.message)).setText(message);
        ((TextView) activity.messageDialog.findViewById(R.id.buttonNo)).setText("");
        ((TextView) activity.messageDialog.findViewById(R.id.buttonYes)).setText("OK");
        activity.messageDialog.findViewById(R.id.buttonNo).setOnClickListener(new OtpActionListener(activity, 2));
        activity.messageDialog.findViewById(R.id.buttonYes).setOnClickListener(listener);
        if (title.isEmpty()) {
            activity.messageDialog.findViewById(R.id.title).setVisibility(View.GONE);
        } else {
            activity.messageDialog.findViewById(R.id.title).setVisibility(View.VISIBLE);
        }

        if (((TextView) activity.messageDialog.findViewById(R.id.buttonNo)).getText().length() == 0) {
            activity.messageDialog.findViewById(R.id.buttonNo).setVisibility(View.GONE);
        } else {
            activity.messageDialog.findViewById(R.id.buttonNo).setVisibility(View.VISIBLE);
        }

        activity.messageDialog.show();
    }

}
