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
        // imageRes always holds the id that is about to be looked up. If a lookup returns null,
        // the throw below names that view.
        View view = getLayoutInflater().inflate(2131492900, null, false);
        int imageRes = 2131296446;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, imageRes);
        if (imageButton != null) {
            imageRes = 2131296464;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131296464);
            if (button != null) {
                imageRes = 2131296619;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296619);
                if (recyclerView != null) {
                    imageRes = 2131296738;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296738);
                    if (linearLayout != null) {
                        imageRes = 2131296751;
                        LinearLayout linearContent = (LinearLayout) ViewBindings.findChildViewById(view, 2131296751);
                        if (linearContent != null) {
                            LinearLayout linearParent = (LinearLayout) view;
                            imageRes = 2131296802;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296802);
                            if (titleText != null) {
                                imageRes = 2131297069;
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, 2131297069);
                                if (emptyText != null) {
                                    // The root LinearLayout is passed twice, as the root and as
                                    // the content. Seven is passed as the binding variant.
                                    binding = new FavouriteBinding(linearParent, imageButton, button, recyclerView, linearLayout, linearParent, 7);
                                    setContentView(linearParent);
                                    loadingDialog = new Dialog(this);
                                    Window window = loadingDialog.getWindow();
                                    // The window is prepared before the content view is set. Both
                                    // steps must come before the first show().
                                    DbHelper.prepareWindow(0, window);
                                    Dialog dialog = loadingDialog;
                                    dialog.setContentView(2131492930);
                                    Dialog dialog2 = loadingDialog;
                                    // The dialog cannot be cancelled by back or by touching
                                    // outside it, so only the data callbacks can close it.
                                    dialog2.setCancelable(false);
                                    Dialog dialog3 = loadingDialog;
                                    dialog3.setCanceledOnTouchOutside(false);
                                    ArrayList list = new ArrayList();
                                    items = list;
                                    ArrayList list2 = new ArrayList();
                                    favourites = list2;
                                    FirebaseAuth instance = FirebaseAuth.getInstance();
                                    auth = instance;
                                    usersRef = DbHelper.reference("Users");
                                    menuRef = DbHelper.reference("Menu");
                                    // Assumes a signed-in user. If the user is null, reading
                                    // userInfo.uid below throws.
                                    FirebaseUser currentUser = auth.f;
                                    userData = currentUser;
                                    // Orientation 1 is vertical.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(FavouriteActivity.this, 1, false);
                                    RecyclerView rv = (RecyclerView) binding.recyclerView;
                                    rv.setLayoutManager(layoutManager);
                                    loadingDialog.show();
                                    // 8 is View.GONE. The empty-state layout stays hidden until
                                    // the data callback decides whether anything exists.
                                    int hidden = 8;
                                    LinearLayout emptyLayout = (LinearLayout) binding.emptyLayout;
                                    emptyLayout.setVisibility(hidden);
                                    // The favourites list is replaced again just before the
                                    // listener is attached, so every load starts from an empty
                                    // list.
                                    ArrayList list3 = new ArrayList();
                                    favourites = list3;
                                    DatabaseReference usersRef2 = usersRef;
                                    String uid = userData.userInfo.uid;
                                    DatabaseReference userNode = usersRef2.child(uid);
                                    DatabaseReference fav = userNode.child("Favourites");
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
        String resourceName = view.getResources().getResourceName(imageRes);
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
