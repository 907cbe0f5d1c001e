/*
 * Startup screen that checks its layout, sets up connectivity tracking and decides where the user
 * goes next. onCreate inflates the view, verifies five child views exist, builds the binding,
 * reads the FirebaseAuth instance and its current user, registers a connectivity receiver, then
 * runs checkNetworkAndProceed once. With a network and a signed-in user, auth.c is called and
 * CompletionListener kind 19 takes over. With a network and no user, LoginActivity opens; offline,
 * the banner stays up.
 */
package com.prilenor.dotted.pizza;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseAuth;

import bindings.ActivityBinding;
import helpers.DbHelper;
import app.pizza.handlers.CompletionListener;
import database.DatabaseReference;
import app.auth.FirebaseUser;
import app.widgets.ClickDispatcher;

public class SplashActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;
    public FirebaseAuth auth;
    public FirebaseUser currentUser;
    public DatabaseReference usersRef;
    public ActivityBinding binding;
    /**
     * Registered in onCreate and unregistered in onDestroy, which keeps the pair balanced over the
     * activity's life.
     */
    public NetworkReceiver connectivityReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131492916, null, false);
        // Each required child view is checked in turn; the id of the first missing one is reported below
        int missingId = 2131296481;
        TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, 2131296481);
        if (actionText != null) {
            missingId = 2131296531;
            if ((TextView) ViewBindings.findChildViewById(rootView, 2131296531) != null) {
                missingId = 2131296678;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296678) != null) {
                    missingId = 2131296737;
                    RelativeLayout offlineLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131296737);
                    if (offlineLayout != null) {
                        missingId = 2131297147;
                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131297147) != null) {
                            // Only the action text and offline layout are kept in the binding; the
                            // other three views are checked only for presence.
                            binding = new ActivityBinding((LinearLayout) rootView, actionText, offlineLayout, 22);

                            // Remove title from app
                            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

                            // supportRequestWindowFeature has to come before setContentView,
                            // because Android rejects window features requested after the content
                            // is set.
                            setContentView((LinearLayout) binding.root);


                            auth = FirebaseAuth.getInstance();
                            usersRef = DbHelper.reference("Users");
                            // currentUser is read only here, so checkNetworkAndProceed decides on
                            // this snapshot while passing auth.f itself to auth.c.
                            currentUser = auth.f;

                            // The receiver toggles the offline banner as connectivity changes
                            // after this initial check; onDestroy unregisters it.
                            connectivityReceiver = new NetworkReceiver((RelativeLayout) binding.offlineLayout, null);
                            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


                            checkNetworkAndProceed();


                            ((TextView) binding.actionText).setOnClickListener(new ClickDispatcher(this, 26));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // A missing view fails at once with the resource name of the first absent id, rather than
        // with a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void checkNetworkAndProceed() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and
        // isConnectedOrConnecting also counts a link still being set up as connected.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            ((RelativeLayout) binding.offlineLayout).setVisibility(View.GONE);
            if (currentUser != null) {
                auth.c(auth.f, false).addOnCompleteListener(new CompletionListener(this, 19));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                // finish removes the splash screen, so pressing back from the login screen does
                // not return here.
                finish();
            }
        } else {
            ((RelativeLayout) binding.offlineLayout).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
    }
}
