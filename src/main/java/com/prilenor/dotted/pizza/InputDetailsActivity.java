package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import database.DatabaseReference;
import helpers.DbHelper;
import androidx.viewbinding.ViewBindings;
import app.widgets.ClickDispatcher;

import com.google.android.gms.internal.ads.Mj;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

public class InputDetailsActivity extends AppCompatActivity {
    public Mj binding;
    public Dialog loadingDialog;
    public FirebaseAuth auth;
    public DatabaseReference usersRef;
    public String name;
    public String emailAddress;
    public String phoneNumber;
    public String userId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131492903, null, false);
        int missingId = R.id.save_name_button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
            missingId = 2131296699;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.name_input);
            if (editText != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                binding = new Mj(linearLayout, button, editText);
                setContentView(linearLayout);
                auth = FirebaseAuth.getInstance();
                usersRef = DbHelper.reference("Users");
                loadingDialog = new Dialog(this);
                DbHelper.prepareWindow(0, loadingDialog.getWindow());
                loadingDialog.setContentView(2131492930);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                FirebaseUser currentUser = auth.f;
                name = currentUser.userInfo.displayName;
                phoneNumber = currentUser.userInfo.phoneNumber;
                userId = currentUser.userInfo.uid;
                ((MaterialButton) binding.continueButton).setOnClickListener(new ClickDispatcher(this, 14));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        String message = sb.toString();
        NullPointerException npe = new NullPointerException(message);
        throw npe;
    }
}
