/*
 * Shows the signed-in user's ongoing orders. onCreate inflates the layout, checks that seven views
 * exist and keeps four of them in a ViewSet. It then reads the user's "Ongoing orders" node under
 * "Users" once, behind a non-cancelable loading dialog, and passes the result to the dispatch
 * handler with mode 23. The back and action buttons get click modes 0 and 1. The read dereferences
 * the current user's profile uid, so a signed-in user is a precondition.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.FirebaseUser;
import common.ViewSet;
import androidx.appcompat.app.AppCompatActivity;
import database.DatabaseReference;
import app.dispatch2.DispatchHandler;
import helpers.DbHelper;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class OngoingOrdersActivity extends AppCompatActivity {

    public ViewSet binding;
    public FirebaseAuth firebaseAuth;
    public FirebaseUser currentUser;
    public DatabaseReference userRef;
    /**
     * Created empty in onCreate, before the read is registered.
     */
    public ArrayList orders;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131492909, null, false);
        // Records the ID of the lookup in progress so the final exception names the missing view.
        int missingId;
        // A failed lookup breaks out here, skipping the return and reaching the
        // NullPointerException after the block.
        bind:
        {
            missingId = 2131296446;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
            if (backButton == null) break bind;
            missingId = 2131296492;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (actionButton == null) break bind;
            missingId = 2131296738;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (emptyLayout == null) break bind;
            missingId = 2131296773;
            // These views must exist but are not stored in the ViewSet.
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131296802;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = 2131296864;
            RecyclerView ordersRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (ordersRecycler == null) break bind;
            missingId = 2131297117;
            if (ViewBindings.findChildViewById(view, missingId) == null) break bind;

            // The root is cast without a lookup, so a non-LinearLayout root throws a
            // ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            ViewSet views = new ViewSet();
            views.backButton = backButton;
            views.actionButton = actionButton;
            views.emptyLayout = emptyLayout;
            views.ordersRecycler = ordersRecycler;
            binding = views;
            setContentView(rootLayout);

            loadingDialog = new Dialog(this);

            DbHelper.applyWindowBackground(0, loadingDialog.getWindow());

            loadingDialog.setContentView(2131492930);
            // The loading dialog cannot be dismissed by the user and stays up until code closes
            // it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);

            ((LinearLayout) binding.emptyLayout).setVisibility(View.GONE);


            firebaseAuth = FirebaseAuth.getInstance();
            userRef = DbHelper.getReference("Users");
            // Taken from field f of the auth instance; the uid lookup below throws if this is
            // null.
            currentUser = firebaseAuth.f;

            ((RecyclerView) binding.ordersRecycler).setLayoutManager(new LinearLayoutManager(this));
            orders = new ArrayList();

            // The dialog is shown before the read is registered so it is already up when the
            // result arrives.
            loadingDialog.show();
            userRef.child(currentUser.profile.uid).child("Ongoing orders").addSingleValueListener(new DispatchHandler((Object) this, 23));

            ((ImageButton) binding.backButton).setOnClickListener(new OngoingOrdersClickListener(this, 0));
            ((MaterialButton) binding.actionButton).setOnClickListener(new OngoingOrdersClickListener(this, 1));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
