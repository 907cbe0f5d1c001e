/*
 * Shows the phone-number entry screen. onCreate checks that each required view exists and builds
 * the binding, ties the country code picker to the number field, and wires the text watcher and
 * the two buttons to helper listeners chosen by index. It also opens the "Users" database
 * reference and hands this activity to a TaskDispatcher on it, with the numbers list already
 * created empty. The "add" intent extra only switches the title between the update-phone and
 * login/signup strings.
 */
package com.prilenor.dotted.pizza;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;
import databinding.ActivityPhoneInputBinding;

import java.util.ArrayList;

public class PhoneInputActivity extends androidx.appcompat.app.AppCompatActivity {
    public ActivityPhoneInputBinding binding;
    public database.DatabaseReference usersRef;
    /**
     * Raw list created empty in onCreate; the only code shown here that touches it is that
     * assignment.
     */
    public ArrayList numbers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492913, null, false);
        // Each lookup sets missingId first, so the exception at the end names the first view that
        // was not found.
        int missingId = 2131296446;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296446);
        if (backButton != null) {
            missingId = 2131296485;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296485);
            if (continueButton != null) {
                missingId = 2131296545;
                CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(view, 2131296545);
                if (countryCodePicker != null) {
                    missingId = 2131296702;
                    TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296702);
                    if (phoneInput != null) {
                        missingId = 2131296703;
                        TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131296703);
                        if (phoneLayout != null) {
                            missingId = 2131297117;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297117);
                            if (titleText != null) {
                                LinearLayout root = (LinearLayout) view;
                                // The binding takes every view found above, in the order of the
                                // lookups, followed by 3.
                                binding = new ActivityPhoneInputBinding(root, backButton, continueButton, countryCodePicker, phoneInput, phoneLayout, titleText, 3);
                                setContentView(root);

                                ((CountryCodePicker) binding.countryCodePicker).registerCarrierNumberEditText(binding.phoneInput);
                                FirebaseAuth.getInstance();
                                usersRef = database.FirebaseDatabase.a().b().n("Users");
                                numbers = new ArrayList<>();
                                // numbers is assigned on the line before, so it already exists
                                // when this activity is handed to the dispatcher.
                                usersRef.d(new app.dispatch3.TaskDispatcher((Object) this, 26));

                                if (getIntent().getBooleanExtra("add", false)) {
                                    binding.titleText.setText(getString(R.string.txt_update_phone));
                                } else {
                                    binding.titleText.setText(getString(R.string.txt_login_signup));
                                }

                                // The field starts empty, with no end icon and Continue disabled.
                                // The watcher with index 5 and the button listeners are added only
                                // after this state is set.
                                binding.phoneInput.setText("");
                                binding.phoneInputLayout.setEndIconDrawable(null);
                                binding.continueButton.setEnabled(false);

                                binding.phoneInput.addTextChangedListener(new MultiFieldTextWatcher(this, 5));
                                // Continue gets index 0 and the back button gets index 1 of the
                                // same listener class.
                                binding.continueButton.setOnClickListener(new PhoneInputClickListener(this, 0));
                                binding.backButton.setOnClickListener(new PhoneInputClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup above returned null; the resource name of missingId makes the
        // message point at that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
