/*
 * Screen for entering an email address, either to add one or to change one, as chosen by the
 * boolean "add" extra (default false, which means change). onCreate binds the back button,
 * continue button, country code picker, email field and title, and fails with the name of the
 * first view that is missing; the picker must exist but is not kept in the binding. It registers
 * MultiCallback action 20 on the "Users" reference, then wires the email watcher (action 1) and
 * the continue and back listeners (actions 0 and 1).
 */
package com.prilenor.dotted.pizza;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;
import databinding.ActivityEmailInputBinding;

import java.util.ArrayList;

public class EmailInputActivity extends androidx.appcompat.app.AppCompatActivity {

    public ActivityEmailInputBinding binding;
    public database.DatabaseReference usersRef;
    /**
     * Raw list created empty in onCreate before MultiCallback is registered, so it already exists
     * whenever that callback first runs.
     */
    public ArrayList registeredEmails;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // Set before each lookup so that the exception below names the view whose lookup returned
        // null.
        int missingId = 2131296446;
        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.back_button);
        if (imageButton != null) {
            missingId = 2131296491;
            MaterialButton continueButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.verify_button);
            if (continueButton != null) {
                missingId = 2131296545;
                if ((CountryCodePicker) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.country_code_picker) != null) {
                    missingId = 2131296696;
                    TextInputEditText emailInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.email_input);
                    if (emailInput != null) {
                        missingId = 2131297117;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.screen_title);
                        if (titleView != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityEmailInputBinding(root, imageButton, continueButton, emailInput, titleView);
                            setContentView(root);
                            // The returned instance is not kept; no auth field exists in this
                            // class.
                            FirebaseAuth.getInstance();
                            usersRef = database.FirebaseDatabase
                                    .a()
                                    .b()
                                    .n("Users");
                            registeredEmails = new ArrayList();
                            usersRef.d(new app.dispatch.MultiCallback(this, 20));

                            // Without the "add" extra the title falls back to the email-changing
                            // text.
                            if (getIntent().getBooleanExtra("add", false)) {
                                binding.titleView.setText(getString(R.string.add_email_title));
                            } else {
                                binding.titleView.setText(getString(R.string.email_changing_title));
                            }
                            binding.emailInput.setText("");
                            // The field is cleared and Continue starts disabled; later edits reach
                            // MultiFieldTextWatcher action 1.
                            binding.continueButton.setEnabled(false);

                            binding.emailInput.addTextChangedListener(new MultiFieldTextWatcher(
                                    EmailInputActivity.this,
                                    1
                            ));
                            binding.continueButton.setOnClickListener(new EmailInputClickListener(EmailInputActivity.this, 0));
                            binding.backButton.setOnClickListener(new EmailInputClickListener(EmailInputActivity.this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only if one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
