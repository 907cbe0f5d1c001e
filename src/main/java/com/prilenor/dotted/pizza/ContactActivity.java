/*
 * Shows the contact screen: it binds the back, call and email buttons, creates a dialog with the
 * pci_dialog2 layout, and sets the click handlers. Back and email use ContactActionClickListener
 * with codes 0 and 1, and call uses CallPermissionClickListener. The dialog is only created here;
 * nothing in this class shows it.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;
import helpers.DbHelper;
import screens.ActivityBinding;
import androidx.viewbinding.ViewBindings;

public class ContactActivity extends AppCompatActivity {
    public Dialog dialog;
    public ActivityBinding binding;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.pci_activity_contact, null, false);
        // missingId names each button just before its lookup, so if call_button is absent the
        // exception names call_button.
        int missingId = R.id.back_button;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.call_button;
            MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.call_button);
            if (callButton != null) {
                missingId = R.id.email_button;
                MaterialButton emailButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.email_button);
                if (emailButton != null) {
                    // The layout's top view must be a LinearLayout for this cast.
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActivityBinding(root, backButton, callButton, emailButton, 20);
                    setContentView(root);
                    // The dialog is created inline so its window can be configured before the
                    // content view is set.
                    DbHelper.configureWindow(0, (dialog = new Dialog(ContactActivity.this)).getWindow());
                    dialog.setContentView(R.layout.pci_dialog2);
                    ((ImageButton) binding.backButton).setOnClickListener(new ContactActionClickListener(ContactActivity.this ,0));
                    ((MaterialButton) binding.callButton).setOnClickListener(new CallPermissionClickListener(ContactActivity.this));
                    ((MaterialButton) binding.emailButton).setOnClickListener(new ContactActionClickListener(ContactActivity.this ,1));
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
