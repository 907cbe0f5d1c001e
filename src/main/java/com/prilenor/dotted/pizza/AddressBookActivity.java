/*
 * Shows the signed-in user's saved addresses. It binds the list, the buttons and the empty-state
 * views, gives the RecyclerView a vertical layout, and listens to Users/<uid>/Addresses while a
 * progress dialog that cannot be cancelled is up. The listener is a TaskDispatcher built with this
 * activity and code 20. Its handle is kept in addressesListener so onDestroy can remove it from
 * the same path. Back, add and empty-text clicks go to AddressBookClickListener with codes 0, 1
 * and 2.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import database.DatabaseReference;
import helpers.DbHelper;
import layouts.AddressBookBinding;
import app.dispatch3.TaskDispatcher;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;

public class AddressBookActivity extends AppCompatActivity {
   public AddressBookBinding binding;
   /**
    * Created empty in onCreate, before the address listener is added.
    */
   public ArrayList<SavedAddressesListModel> addresses;
   public Dialog progressDialog;
   public DatabaseReference usersReference;
   public FirebaseAuth auth;
   public FirebaseUser currentUser;
   /**
    * Holds the handle returned by addListener; onDestroy removes it by this reference.
    */
   public database.Observable addressesListener;
   
   @Override
   public final void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = getLayoutInflater().inflate(R.layout.pci_activity_addressbook, null, false);
      // missingId names each view just before its lookup, so if empty_layout is absent the
      // exception names empty_layout.
      int missingId = R.id.addresses_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.addresses_recycler_view);
      if (recyclerView != null) {
         missingId = R.id.add_button;
         MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.add_button);
         if (addButton != null) {
            missingId = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
            if (backButton != null) {
               missingId = R.id.empty_layout;
               LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_layout);
               if (emptyLayout != null) {
                  missingId = R.id.title;
                  // title is only checked for presence; it is not passed to the binding.
                  if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                     missingId = R.id.empty_text;
                     TextView emptyText = (TextView) ViewBindings.findChildViewById(view, R.id.empty_text);
                     if (emptyText != null) {
                        // The layout's top view must be a LinearLayout for this cast.
                        LinearLayout root = (LinearLayout) view;
                        binding = new AddressBookBinding(root, recyclerView, addButton, backButton, emptyLayout, emptyText, 6);
                        setContentView(root);
                        auth = FirebaseAuth.getInstance();
                        usersReference = DbHelper.getReference("Users");
                        currentUser = auth.f;
                        addresses = new ArrayList<>();
                        DbHelper.configureWindow(0, (progressDialog = new Dialog(AddressBookActivity.this)).getWindow());
                        progressDialog.setContentView(R.layout.pci_dialog3);
                        progressDialog.setCancelable(false);
                        // Neither back nor a touch outside closes this dialog; nothing in onCreate
                        // dismisses it.
                        progressDialog.setCanceledOnTouchOutside(false);
                        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(((RecyclerView) binding.recyclerView).getContext(), LinearLayoutManager.VERTICAL, false));
                        ((ImageButton) binding.backButton).setOnClickListener(new AddressBookClickListener(AddressBookActivity.this, 0));
                        // The dialog is shown before the listener is attached.
                        progressDialog.show();
                        // currentUser must be non-null here, since its uid builds the path.
                        addressesListener = usersReference.child(currentUser.info.uid)
                                .child("Addresses").addListener(new TaskDispatcher((Object) this , 20));
                        ((MaterialButton) binding.addButton).setOnClickListener(new AddressBookClickListener(AddressBookActivity.this, 1));
                        ((TextView) binding.emptyText).setOnClickListener(new AddressBookClickListener(AddressBookActivity.this, 2));
                        return;
                     }
                  }
               }
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   /**
    * Rebuilds the same Users/<uid>/Addresses path used in onCreate. It needs usersReference,
    * currentUser and addressesListener, which are set only when onCreate gets past every view
    * lookup.
    */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      // The address listener lives only as long as this screen.
      usersReference.child(currentUser.info.uid).child("Addresses").removeEventListener(addressesListener);
   }
}
