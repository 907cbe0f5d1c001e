package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
        int imageRes = 2131296475;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, imageRes);
        if (button != null) {
            imageRes = 2131296699;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296699);
            if (editText != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                Mj mutableList = new Mj(linearLayout, button, editText);
                binding = mutableList;
                setContentView(linearLayout);
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                auth = firebaseAuth;
                DatabaseReference databaseRef = DbHelper.reference("Users");
                usersRef = databaseRef;
                Dialog dialog = new Dialog(this);
                loadingDialog = dialog;
                Window window = dialog.getWindow();
                DbHelper.prepareWindow(0, window);
                Dialog loadingDialog = this.loadingDialog;
                loadingDialog.setContentView(2131492930);
                Dialog loadingDialog2 = this.loadingDialog;
                loadingDialog2.setCancelable(false);
                Dialog loadingDialog3 = this.loadingDialog;
                loadingDialog3.setCanceledOnTouchOutside(false);
                firebaseAuth = this.auth;
                FirebaseUser currentUser = firebaseAuth.f;
                name = currentUser.userInfo.displayName;
                phoneNumber = currentUser.userInfo.phoneNumber;
                userId = currentUser.userInfo.uid;
                ((MaterialButton) binding.continueButton).setOnClickListener(new ClickDispatcher(this, 14));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(imageRes);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        String message = sb.toString();
        NullPointerException npe = new NullPointerException(message);
        throw npe;
    }
}
