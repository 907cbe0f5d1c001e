/*
 * Sets up the account screen and binds twelve views from its layout. It prepares an info dialog
 * and a progress dialog that cannot be cancelled, then builds a Google sign-in client that uses
 * the app's web client id as server client id. It shows the progress dialog and adds a listener on
 * the signed-in user's Personal details node under Users. Each view lookup runs only if the one
 * before it succeeded. Clicks go to AccountClickListener instances told apart by a code, and the
 * logout text gets a SnackbarActionListener holding the sign-in client.
 */
package com.prilenor.dotted.pizza;

import android.accounts.Account;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import bindings.AccountBinding;
import checks.Checks;
import database.DatabaseReference;
import app.dispatch.MultiCallback;
import helpers.DbHelper;
import signin.SignInClients;
import signin.SignInClient;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class AccountActivity
        extends AppCompatActivity {
   /**
    * Both dialogs are created in onCreate: infoDialog with pci_dialog2, progressDialog with
    * pci_dialog3.
    */
   public Dialog infoDialog, progressDialog;
   public String userEmail, userId;
   /**
    * Set in onCreate before the Personal details listener is added: usersReference points at Users
    * and currentUser supplies the uid below it.
    */
   public DatabaseReference usersReference;
   public FirebaseAuth auth;
   public FirebaseUser currentUser;
   public AccountBinding binding;
   
   @Override
   public final void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = getLayoutInflater().inflate(R.layout.pci_activity_account, null, false);
      // missingId is set to each id just before its lookup, so when the chain breaks it names the
      // view that was not found. If name_text is absent, the exception after the chain names
      // name_text.
      int missingId = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(view, R.id.header_text);
      if (headerText != null) {
       missingId = R.id.subtitle_text;
       TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle_text);
       if (subtitleText != null) {
        missingId = R.id.back_button;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
         missingId = R.id.name_text;
         TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.name_text);
         if (nameText != null) {
          missingId = R.id.phone_text;
          TextView phoneText = (TextView) ViewBindings.findChildViewById(view, R.id.phone_text);
          if (phoneText != null) {
           missingId = R.id.address_text;
           TextView addressText = (TextView) ViewBindings.findChildViewById(view, R.id.address_text);
           if (addressText != null) {
            missingId = R.id.logout_text;
            TextView logoutText = (TextView) ViewBindings.findChildViewById(view, R.id.logout_text);
            if (logoutText != null) {
             missingId = R.id.avatar_image;
             ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar_image);
             if (avatarImage != null) {
              missingId = R.id.layout;
              LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
              if (layout != null) {
               missingId = R.id.edit_text;
               TextView editText = (TextView) ViewBindings.findChildViewById(view, R.id.edit_text);
               if (editText != null) {
                missingId = R.id.save_text;
                TextView saveText = (TextView) ViewBindings.findChildViewById(view, R.id.save_text);
                if (saveText != null) {
                 missingId = R.id.delete_text;
                 TextView deleteText = (TextView) ViewBindings.findChildViewById(view, R.id.delete_text);
                 if (deleteText != null) {
                  // The layout's top view must be a LinearLayout for this cast.
                  LinearLayout root = (LinearLayout) view;
                  AccountBinding accountBinding = new AccountBinding(0);
                  accountBinding.headerText = headerText;
                  accountBinding.subtitleText = subtitleText;
                  accountBinding.backButton = backButton;
                  accountBinding.nameText = nameText;
                  accountBinding.phoneText = phoneText;
                  accountBinding.addressText = addressText;
                  accountBinding.logoutText = logoutText;
                  accountBinding.avatarImage = avatarImage;
                  accountBinding.layout = layout;
                  accountBinding.editText = editText;
                  accountBinding.saveText = saveText;
                  accountBinding.deleteText = deleteText;
                  binding = accountBinding;
                  setContentView(root);
                  DbHelper.configureWindow(0, (infoDialog = new Dialog(AccountActivity.this)).getWindow());
                  infoDialog.setContentView(R.layout.pci_dialog2);
                  DbHelper.configureWindow(0, (progressDialog = new Dialog(AccountActivity.this)).getWindow());
                  progressDialog.setContentView(R.layout.pci_dialog3);
                  // Neither back nor a touch outside closes this dialog, so it stays until code
                  // dismisses it.
                  progressDialog.setCancelable(false);
                  progressDialog.setCanceledOnTouchOutside(false);
                  auth = FirebaseAuth.getInstance();
                  usersReference = DbHelper.getReference("Users");
                  // currentUser must be non-null by the time its uid builds the listener path
                  // below.
                  currentUser = auth.f;
                  // Default sign-in options extended with the web client id as server client id
                  GoogleSignInOptions defaultOptions = GoogleSignInOptions.u;
                  Checks.notNull(defaultOptions);
                  ArrayList scopes = defaultOptions.l;
                  // Copying the scopes into a HashSet lets the edits below add and remove scopes
                  // without creating duplicates.
                  HashSet scopeSet = new HashSet<>(scopes);
                  String serverClientId = defaultOptions.q;
                  Account account = defaultOptions.m;
                  String hostedDomain = defaultOptions.r;
                  HashMap extensions = GoogleSignInOptions.e(defaultOptions.s);
                  String logSessionId = defaultOptions.t;
                  String clientId = getString(R.string.default_web_client_id);
                  Checks.notEmpty(clientId);
                  // The condition holds only when serverClientId is null or equals clientId, so a
                  // different id already in the options fails this check.
                  Checks.check("two different server client ids provided",
                          serverClientId == null || serverClientId.equals(clientId));
                  // The scope added here is kept unless it is the one removed in the next step.
                  scopeSet.add(GoogleSignInOptions.v);
                  // GoogleSignInOptions.x is removed only when the set also holds
                  // GoogleSignInOptions.y.
                  if (scopeSet.contains(GoogleSignInOptions.y)) {
                     Scope scope = GoogleSignInOptions.x;
                     if (scopeSet.contains(scope)) {
                        scopeSet.remove(scope);
                     }
                  }
                  // This adds GoogleSignInOptions.w when there is no account or when any scope
                  // remains.
                  if (account == null || !scopeSet.isEmpty()) {
                     scopeSet.add(GoogleSignInOptions.w);
                  }
                  // The list order follows the HashSet, not the original scopes list.
                  ArrayList scopeList = new ArrayList<>(scopeSet);
                  boolean serverAuthCodeRequested = defaultOptions.o;
                  boolean forceCodeForRefreshToken = defaultOptions.p;
                  // The new options take account, hosted domain, extensions, log session id and
                  // both server-auth flags from the defaults. They use clientId in place of the
                  // server client id and pass 3 and true as the first and fourth arguments.
                  SignInClient googleSignInClient = SignInClients.getClient(AccountActivity.this,
                          new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeRequested,
                                  forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId));
                  // The progress dialog is shown before the listener is added; nothing in onCreate
                  // dismisses it.
                  progressDialog.show();
                  // The listener at Users/<uid>/Personal details is a MultiCallback given this
                  // activity and code 17.
                  usersReference.child(currentUser.info.uid)
                          .child("Personal details").addListener(new MultiCallback(AccountActivity.this
                          ,
                          17));
                  ((ImageButton) binding.backButton).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 1));
                  ((ImageView) binding.avatarImage).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 2));
                  ((LinearLayout) binding.layout).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 3));
                  ((TextView) binding.subtitleText).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 4));
                  ((TextView) binding.saveText).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 5));
                  ((ImageButton) binding.backButton).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 6));
                  ((TextView) binding.addressText).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 7));
                  ((TextView) binding.headerText).setOnClickListener(new AccountClickListener
                          (AccountActivity.this, 8));
                  ((TextView) binding.logoutText).setOnClickListener(new SnackbarActionListener
                          (0, AccountActivity.this,
                                  googleSignInClient));
                  // Returning here skips the exception, which is reached only after a failed
                  // lookup.
                  return;
                 }
                }
               }
              }
             }
            }
           }
          }
         }
        }
       }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
