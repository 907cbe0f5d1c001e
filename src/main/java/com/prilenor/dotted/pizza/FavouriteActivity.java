package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import bindings.FavouriteBinding;
import database.DatabaseReference;
import app.dispatch3.TaskDispatcher;
import helpers.DbHelper;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

/**
 * Lists the signed-in user's favourites. The screen throws at creation if any view in its layout
 * is missing.
 */
public class FavouriteActivity extends AppCompatActivity {
    public FavouriteBinding binding;
    public Dialog loadingDialog;
    public FirebaseAuth auth;
    public DatabaseReference usersRef;
    public DatabaseReference menuRef;
    public FirebaseUser userData;
    public ArrayList items;
    public ArrayList favourites;
    public DatabaseReference favouritesRef;
    public TaskDispatcher favouritesListener;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // missingId always holds the id that is about to be looked up. If a lookup returns null,
        // the throw below names that view.
        View view = getLayoutInflater().inflate(R.layout.activity_favourite, null, false);
        int missingId = R.id.back_button;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, missingId);
        if (backButton != null) {
            missingId = R.id.explore_menu_button;
            MaterialButton exploreMenuButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.explore_menu_button);
            if (exploreMenuButton != null) {
                missingId = R.id.favourites_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.favourites_list);
                if (recyclerView != null) {
                    missingId = R.id.empty_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_layout);
                    if (linearLayout != null) {
                        missingId = R.id.search_layout;
                        LinearLayout linearContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.search_layout);
                        if (linearContent != null) {
                            LinearLayout linearParent = (LinearLayout) view;
                            missingId = R.id.dialog_message;
                            TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_message);
                            if (messageText != null) {
                                missingId = R.id.empty_text;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.empty_text);
                                if (emptyText != null) {
                                    // The root LinearLayout is passed twice, as the root and as
                                    // the content. Seven is passed as the binding variant.
                                    binding = new FavouriteBinding(linearParent, backButton, exploreMenuButton, recyclerView, linearLayout, linearParent, 7);
                                    setContentView(linearParent);
                                    loadingDialog = new Dialog(this);
                                    Window window = loadingDialog.getWindow();
                                    // The window is prepared before the content view is set. Both
                                    // steps must come before the first show().
                                    DbHelper.prepareWindow(0, window);
                                    loadingDialog.setContentView(R.layout.loading_dialog);
                                    // The dialog cannot be cancelled by back or by touching
                                    // outside it, so only the data callbacks can close it.
                                    loadingDialog.setCancelable(false);
                                    loadingDialog.setCanceledOnTouchOutside(false);
                                    items = new ArrayList();
                                    favourites = new ArrayList();
                                    auth = FirebaseAuth.getInstance();
                                    usersRef = DbHelper.reference("Users");
                                    menuRef = DbHelper.reference("Menu");
                                    // Assumes a signed-in user. If the user is null, reading
                                    // userInfo.uid below throws.
                                    FirebaseUser currentUser = auth.f;
                                    userData = currentUser;
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(FavouriteActivity.this, LinearLayoutManager.VERTICAL, false);
                                    RecyclerView rv = (RecyclerView) binding.recyclerView;
                                    rv.setLayoutManager(layoutManager);
                                    loadingDialog.show();
                                    // The empty-state layout stays hidden until the data callback
                                    // decides whether anything exists.
                                    LinearLayout emptyLayout = (LinearLayout) binding.emptyLayout;
                                    emptyLayout.setVisibility(View.GONE);
                                    // The favourites list is replaced again just before the
                                    // listener is attached, so every load starts from an empty
                                    // list.
                                    favourites = new ArrayList();
                                    DatabaseReference fav = usersRef.child(userData.userInfo.uid).child("Favourites");
                                    // Variant 21 tells the dispatcher to route Favourites
                                    // snapshots back to this activity.
                                    TaskDispatcher dispatcher = new TaskDispatcher((Object) this, 21);
                                    fav.addValueListener(dispatcher);
                                    favouritesRef = fav;
                                    favouritesListener = dispatcher;
                                    ImageButton backBtn = (ImageButton) binding.backButton;
                                    // Variant 0 handles the back button and variant 1 handles the
                                    // action button.
                                    FavouriteClickListener backListener = new FavouriteClickListener(this, 0);
                                    backBtn.setOnClickListener(backListener);
                                    MaterialButton helpBtn = (MaterialButton) binding.actionButton;
                                    FavouriteClickListener helpListener = new FavouriteClickListener(this, 1);
                                    helpBtn.setOnClickListener(helpListener);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the required views was not found. getResourceName turns
        // the id into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        String msg = sb.toString();
        NullPointerException npe = new NullPointerException(msg);
        throw npe;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The favourites listener lives only as long as this screen.
        favouritesRef.removeEventListener(favouritesListener);
    }
}
