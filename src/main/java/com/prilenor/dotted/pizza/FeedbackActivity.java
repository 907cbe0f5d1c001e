package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import database.FirebaseDatabase;
import database.DatabaseReference;
import layouts.FeedbackBinding;
import helpers.DbHelper;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

/**
 * Screen for sending feedback. Its records are written under Admin/Feedbacks.
 */
public class FeedbackActivity extends AppCompatActivity {
    public FeedbackBinding binding;
    public Dialog loadingDialog;
    public DatabaseReference feedbackRef;
    public ArrayList feedbacks;
    public String userId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View layout = getLayoutInflater().inflate(2131492901, null, false);
        // viewId tracks the view being looked up, so the exception names the first one that is
        // missing.
        int viewId = 2131296446;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(layout, viewId);
        if (backButton != null) {
            viewId = 2131296484;
            MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(layout, viewId);
            if (sendButton != null) {
                viewId = 2131296697;
                TextInputEditText feedbackInput = (TextInputEditText) ViewBindings.findChildViewById(layout, viewId);
                if (feedbackInput != null) {
                    viewId = 2131297117;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(layout, viewId);
                    if (titleText != null) {
                        LinearLayout rootView = (LinearLayout) layout;
                        binding = new FeedbackBinding(rootView, backButton, sendButton, feedbackInput);
                        setContentView(rootView);
                        loadingDialog = new Dialog(this);
                        Window window = loadingDialog.getWindow();
                        DbHelper.prepareWindow(0, window);
                        loadingDialog.setContentView(2131492930);
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        FirebaseAuth auth = FirebaseAuth.getInstance();
                        // This Users reference is built but not kept in any field.
                        DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference().child("Users");
                        DatabaseReference feedbackNode = FirebaseDatabase.getInstance().getReference();
                        feedbackRef = feedbackNode.child("Admin").child("Feedbacks");
                        feedbacks = new ArrayList();
                        // Send starts disabled. The text watcher (variant 2) re-enables it once
                        // there is input.
                        binding.sendButton.setEnabled(false);
                        // The input is cleared before the watcher is attached, so this setText
                        // does not trigger it.
                        binding.feedbackInput.setText("");
                        binding.feedbackInput.addTextChangedListener(new MultiFieldTextWatcher(this, 2));
                        // Variant 0 handles back and variant 1 handles send.
                        binding.backButton.setOnClickListener(new FeedbackClickListener(this, 0));
                        binding.sendButton.setOnClickListener(new FeedbackClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        String resourceName = layout.getResources().getResourceName(viewId);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        String message = sb.toString();
        NullPointerException npe = new NullPointerException(message);
        throw npe;
    }
}
