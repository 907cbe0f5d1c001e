/*
 * Lets a signed-in user edit their display name and profile picture. onCreate binds the layout's
 * views and fails with the name of the first one that is missing. It then prepares a
 * picture-options bottom sheet, a loading dialog, a picture dialog and a storage location under
 * "Users Profile Pictures", and registers DispatchHandler action 19 on the current user's
 * "Personal details" chain while the loading dialog shows. Click listeners with action codes 4 to
 * 9, plus the options sheet's codes 0 to 2, drive the rest of the screen. A picked image arrives
 * in onActivityResult under request 101 and is sent to uCrop under request 69; the cropped result
 * is previewed and enables saving. updateProfile writes the name, and the picture when one is
 * given, and passes completion to ProfileUpdateCompleteListener.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import storage.StorageService;
import com.yalantis.ucrop.UCropActivity;
import databinding.ActivityEditAccountBinding;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;

public class EditAccountActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Holds the root and the nine child views looked up in onCreate; it stays null unless every
     * lookup succeeds.
     */
    public ActivityEditAccountBinding binding;
    /**
     * Bottom sheet built on the options picker layout; after a crop its removePictureButton is
     * shown and its changePictureButton is relabelled.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog pickerDialog;
    /**
     * Set only from the uCrop reply under request 69, so it stays null until an image has been
     * cropped.
     */
    public Uri croppedImageUri;
    public String displayName, phoneNumber, emailAddress, pendingPictureUrl;
    public FirebaseAuth auth;
    public app.auth.FirebaseUser user;
    public database.DatabaseReference usersRef;
    /**
     * Built once in onCreate from the resolved bucket's root plus the encoded "Users Profile
     * Pictures" path.
     */
    public storage.StorageLocation storageRef;
    public Dialog pictureDialog, loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root LinearLayout can be handed straight to
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_account, null, false);
        // missingId is set just before each lookup, so when a lookup returns null it names exactly
        // that view; for example, a missing phone_action_text leaves it at R.id.phone_action_text
        // for the exception at the end.
        int missingId = R.id.back_button;
        ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.email_action_text;
            TextView emailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.email_action_text);
            if (emailText != null) {
                missingId = R.id.phone_action_text;
                TextView phoneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.phone_action_text);
                if (phoneText != null) {
                    missingId = R.id.changePictureButton;
                    TextView pictureText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.changePictureButton);
                    if (pictureText != null) {
                        missingId = R.id.save_profile_button;
                        MaterialButton saveButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.save_profile_button);
                        if (saveButton != null) {
                            missingId = R.id.profile_image;
                            ImageView profileImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.profile_image);
                            if (profileImage != null) {
                                missingId = R.id.email_input;
                                TextInputEditText emailInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.email_input);
                                if (emailInput != null) {
                                    missingId = R.id.name_input;
                                    TextInputEditText nameInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.name_input);
                                    if (nameInput != null) {
                                        missingId = R.id.phone_input;
                                        TextInputEditText phoneInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.phone_input);
                                        if (phoneInput != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new ActivityEditAccountBinding(root, backButton, emailText, phoneText,
                                                    pictureText, saveButton, profileImage, emailInput,
                                                    nameInput, phoneInput);
                                            setContentView(root);

                                            // Saving starts disabled; the crop-result branch of
                                            // onActivityResult is what enables it here.
                                            binding.saveButton.setEnabled(false);
                                            pickerDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(EditAccountActivity.this);
                                            pickerDialog.setCanceledOnTouchOutside(true);
                                            pickerDialog.setContentView(R.layout.options_picker_layout);
                                            auth = FirebaseAuth.getInstance();
                                            usersRef = helpers.DbHelper.l("Users");

                                            // Storage folder for profile pictures in the default bucket
                                            m3.h_2 app = m3.h_2.e();
                                            app.b();
                                            m3.j_2 options = app.c;
                                            String bucket = options.f;
                                            StorageService storage;
                                            if (bucket == null) {
                                                storage = StorageService.a(null, app);
                                            } else {
                                                try {
                                                    app.b();
                                                    storage = StorageService.a(D2.b_2.o("gs://" + options.f), app);
                                                } catch (UnsupportedEncodingException e) {
                                                    // A parse failure is logged together with the bucket
                                                    // text and rethrown unchecked, so onCreate stops
                                                    // here.
                                                    Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
                                                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                                                }
                                            }
                                            String bucketName = storage.c;
                                            // Whichever branch ran, the resulting instance must
                                            // carry a bucket name, or onCreate fails with
                                            // IllegalStateException.
                                            if (TextUtils.isEmpty(bucketName)) {
                                                throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
                                            }
                                            Uri rootUri = new Uri.Builder().scheme("gs").authority(bucketName).path("/").build();
                                            f2.F_2.k(rootUri, "uri must not be null");
                                            f2.F_2.a("The supplied bucketname does not match the storage bucket of the current instance.",
                                                    TextUtils.isEmpty(bucketName) || rootUri.getAuthority().equalsIgnoreCase(bucketName));
                                            f2.F_2.a("childName cannot be null or empty",
                                                    !TextUtils.isEmpty("Users Profile Pictures"));
                                            String childPath = C2.a_2.l("Users Profile Pictures");
                                            Uri.Builder builder = rootUri.buildUpon();
                                            String encodedPath;
                                            if (TextUtils.isEmpty(childPath)) {
                                                encodedPath = "";
                                            } else {
                                                String encoded = Uri.encode(childPath);
                                                f2.F_2.j(encoded);
                                                // Uri.encode also escapes slashes, so %2F is turned
                                                // back into "/" to keep nested segments as separate
                                                // path levels; for example, "a/b c" encodes to
                                                // "a%2Fb%20c" and then becomes "a/b%20c".
                                                encodedPath = encoded.replace("%2F", "/");
                                            }
                                            // An empty child path appends nothing, which leaves
                                            // the root URI unchanged.
                                            Uri childUri = builder.appendEncodedPath(encodedPath).build();
                                            storageRef = new storage.StorageLocation(childUri, storage);
                                            // user is read here and dereferenced below through
                                            // user.l.k, so a null value at this point makes
                                            // onCreate throw.
                                            user = auth.f;

                                            // Each dialog is created inline so that its window can
                                            // be passed, together with Color.TRANSPARENT, to
                                            // DbHelper.m before its layout is set.
                                            helpers.DbHelper.m(
                                                    Color.TRANSPARENT,
                                                    (loadingDialog = new Dialog(EditAccountActivity.this)).getWindow()
                                            );
                                            loadingDialog.setContentView(R.layout.dialog_loading);
                                            // Back presses and outside touches cannot close the
                                            // loading dialog, so it stays up until code dismisses
                                            // it.
                                            loadingDialog.setCancelable(false);
                                            loadingDialog.setCanceledOnTouchOutside(false);

                                            helpers.DbHelper.m(
                                                    Color.TRANSPARENT,
                                                    (pictureDialog = new Dialog(EditAccountActivity.this)).getWindow()
                                            );
                                            pictureDialog.setContentView(R.layout.dialog_profile_picture);
                                            loadingDialog.show();
                                            // The node chain is keyed by user.l.k and then
                                            // "Personal details"; updateProfile writes under the
                                            // same chain.
                                            usersRef.n(user.l.k)
                                                    .n("Personal details")
                                                    .d(new app.dispatch2.DispatchHandler((Object) this, 19));

                                            // Only the name field gets MultiFieldTextWatcher
                                            // (action 0); the phone and email fields get no
                                            // watcher here.
                                            binding.nameInput.addTextChangedListener(new MultiFieldTextWatcher(this, 0));
                                            // Each view gets its own EditAccountClickListener
                                            // action: 4 phone, 5 email, 6 save, 7 change picture,
                                            // 8 profile image, 9 back.
                                            binding.phoneActionText.setOnClickListener(new EditAccountClickListener(EditAccountActivity.this, 4));
                                            binding.emailActionText.setOnClickListener(new EditAccountClickListener(EditAccountActivity.this, 5));
                                            binding.saveButton.setOnClickListener(new EditAccountClickListener(EditAccountActivity.this, 6));
                                            binding.changePictureButton.setOnClickListener(new EditAccountClickListener(EditAccountActivity.this, 7));
                                            binding.profileImage.setOnClickListener(new EditAccountClickListener(EditAccountActivity.this, 8));
                                            binding.backButton.setOnClickListener(new EditAccountClickListener(EditAccountActivity.this, 9));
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
        // Reached only when some lookup returned null; at that point missingId holds the id of
        // that view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Shows the options sheet and, on every call, reattaches listeners for its three buttons
     * (actions 0, 1 and 2), replacing any listeners set before.
     */
    public static void showPictureOptions(EditAccountActivity activity) {
        activity.pickerDialog.show();
        activity.pickerDialog.findViewById(R.id.noPictureButton).setOnClickListener(
                new EditAccountClickListener(activity, 0)
        );
        activity.pickerDialog.findViewById(R.id.removePictureButton).setOnClickListener(
                new EditAccountClickListener(activity, 1)
        );
        activity.pickerDialog.findViewById(R.id.changePictureButton).setOnClickListener(
                new EditAccountClickListener(activity, 2)
        );
    }

    /**
     * profilePicUri must be non-null, because isEmpty is called on it; an empty string skips the
     * picture write.
     */
    public final void updateProfile(String newDisplayName, String profilePicUri) {
        tasks.Task task;
        ProfileUpdateCompleteListener listener;
        if (!profilePicUri.isEmpty()) {
            // With a picture both writes start, but the listener (action 2) is attached only to
            // the profilePicture write's task.
            usersRef.n(user.l.k)
                    .n("Personal details")
                    .n("name")
                    .p(newDisplayName);
            task = usersRef.n(user.l.k)
                    .n("Personal details")
                    .n("profilePicture")
                    .p(profilePicUri);
            listener = new ProfileUpdateCompleteListener(EditAccountActivity.this, 2);
        } else {
            task = usersRef.n(user.l.k)
                    .n("Personal details")
                    .n("name")
                    .p(newDisplayName);
            // Without a picture, listener action 0 watches the name write alone.
            listener = new ProfileUpdateCompleteListener(EditAccountActivity.this, 0);
        }
        task.addOnCompleteListener(listener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a request-101 result that carries data by sending the chosen image to uCrop; the
        // reply comes back under 69, the request code used below.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            Uri sourceImageUri = data.getData();
            // The cache file name comes from the source URI's last path segment plus the current
            // time, passed with ".jpg" to q4.b_2.c, so repeated picks of the same image feed in
            // different names.
            String destImageName = q4.b_2.c(
                    sourceImageUri.getLastPathSegment() + Calendar.getInstance().getTime(),
                    ".jpg"
            );
            Uri destImageUri = Uri.fromFile(
                    new File(getCacheDir(), destImageName)
            );
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceImageUri);
            bundle.putParcelable("com.yalantis.ucrop.OutputUri", destImageUri);
            // Fixes a 1:1 aspect ratio with output capped at 512 by 512 pixels; free-style crop is
            // off below, so the ratio cannot be changed.
            bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
            bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
            bundle.putInt("com.yalantis.ucrop.MaxSizeX", 512);
            bundle.putInt("com.yalantis.ucrop.MaxSizeY", 512);
            Bundle cropOptions = new Bundle();
            cropOptions.putInt("com.yalantis.ucrop.CompressionQuality", 100);
            cropOptions.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
            cropOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);
            cropOptions.putInt("com.yalantis.ucrop.StatusBarColor", getResources().getColor(R.color.theme_color));
            cropOptions.putInt("com.yalantis.ucrop.ToolbarColor", getResources().getColor(R.color.theme_color));
            cropOptions.putString("com.yalantis.ucrop.UcropToolbarTitleText", "CROP IMAGE");
            // The crop options are merged into the same extras bundle, which uCrop reads all its
            // keys from.
            bundle.putAll(cropOptions);
            intent.setClass(EditAccountActivity.this, UCropActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 69);
        } else if (requestCode == 69 && resultCode == RESULT_OK && data != null) {
            // uCrop returns the written cache file under the same OutputUri key that the request
            // supplied.
            croppedImageUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            com.squareup.picasso.Picasso.get().load(croppedImageUri)
                    .into(binding.profileImage);
            // Once an image is cropped, saving is allowed, and the options sheet shows the remove
            // button and relabels the change button.
            binding.saveButton.setEnabled(true);
            pickerDialog.findViewById(R.id.removePictureButton).setVisibility(View.VISIBLE);
            ((TextView) pickerDialog.findViewById(R.id.changePictureButton))
                    .setText("Change Profile Picture");
        }
    }
}
