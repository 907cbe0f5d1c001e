/*
 * Handles the taps on the account editing screen, with the action code picking the job: dismiss
 * the picture options or the confirm dialog, ask before deleting the picture, open the gallery, go
 * to the phone or email screen, save, reopen the picture options, or close. Saving takes one of
 * two paths. With a cropped image, it uploads the image under the user's uid and lets
 * ProfileUpdateCompleteListener mode 1 carry on; without one, it updates the name at once. Several
 * codes use the activity's pickerDialog and pictureDialog, so the activity must create both before
 * these listeners fire.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.widgets.ClickDispatcher;

import checks.ArgumentChecks;

import com.google.android.material.textfield.TextInputEditText;

import runners.DeferredRunnable;

import storage.StorageExecutors;
import storage.StorageLocation;
import storage.UploadJob;

public final class EditAccountClickListener implements View.OnClickListener {
    public final int action;
    public final EditAccountActivity activity;

    
    public EditAccountClickListener(EditAccountActivity editAccountActivity, int i) {
        this.action = i;
        this.activity = editAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.pickerDialog.dismiss();
                return;
            // The options sheet is closed first so that only the confirm dialog is on screen. The
            // dialog is made non-cancelable so No or YES must be chosen, with No mapped to code 3
            // and YES to ClickDispatcher mode 13.
            case 1: {
                EditAccountActivity editAccountActivity = this.activity;
                editAccountActivity.pickerDialog.dismiss();
                ClickDispatcher clickDispatcher = new ClickDispatcher(this, 13);
                editAccountActivity.pictureDialog.setCancelable(false);
                editAccountActivity.pictureDialog.setCanceledOnTouchOutside(false);
                ((TextView) editAccountActivity.pictureDialog.findViewById(R.id.txt_title)).setText("Delete Profile Picture");
                ((TextView) editAccountActivity.pictureDialog.findViewById(R.id.txt_description)).setText("Are you sure you want to delete your profile picture?");
                ((TextView) editAccountActivity.pictureDialog.findViewById(R.id.txt_button_Primary)).setText("No");
                ((TextView) editAccountActivity.pictureDialog.findViewById(R.id.txt_button_success)).setText("YES");
                editAccountActivity.pictureDialog.findViewById(R.id.txt_button_Primary).setOnClickListener(new EditAccountClickListener(editAccountActivity, 3));
                editAccountActivity.pictureDialog.findViewById(R.id.txt_button_success).setOnClickListener(clickDispatcher);
                editAccountActivity.pictureDialog.findViewById(R.id.txt_title).setVisibility(View.VISIBLE);
                editAccountActivity.pictureDialog.findViewById(R.id.txt_button_Primary).setVisibility(View.VISIBLE);
                editAccountActivity.pictureDialog.show();
                return;
            }
            case 2: {
                EditAccountActivity editAccountActivity = this.activity;
                editAccountActivity.pickerDialog.dismiss();
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // Request code 101 identifies this gallery pick when the result returns to the
                // activity's onActivityResult.
                editAccountActivity.startActivityForResult(intent, 101);
                return;
            }
            case 3:
                this.activity.pictureDialog.dismiss();
                return;
            case 4:
                // The phone screen learns from the action label whether to add or change the
                // number: the add extra is true only when the label equals Add.
                this.activity.startActivity(new Intent(this.activity, PhoneInputActivity.class).putExtra("add", ((TextView) this.activity.binding.phoneActionText).getText().equals("Add")));
                return;
            case 5:
                this.activity.startActivity(new Intent(this.activity, EmailInputActivity.class).putExtra("add", ((TextView) this.activity.binding.emailActionText).getText().equals("Add")));
                return;
            case 6: {
                EditAccountActivity editAccountActivity = this.activity;
                // The loading dialog goes up before the branch and stays up until a completion
                // handler or updateProfile's flow closes it.
                editAccountActivity.loadingDialog.show();
                if (editAccountActivity.croppedImageUri != null) {
                    StorageLocation reference = editAccountActivity.storageRef.child(editAccountActivity.user.info.uid);
                    Uri imageUri = editAccountActivity.croppedImageUri;
                    ArgumentChecks.require("uri cannot be null", imageUri != null);
                    UploadJob uploadJob = new UploadJob(reference, imageUri);
                    // The upload is only queued when the job moves into state 2, but the
                    // completion listener below is registered either way.
                    if (uploadJob.moveToState(2)) {
                        DeferredRunnable runnable = new DeferredRunnable(uploadJob, 3);
                        StorageExecutors.uploadExecutor.execute(runnable);
                    }
                    ProfileUpdateCompleteListener completeListener = new ProfileUpdateCompleteListener(editAccountActivity, 1);
                    // Once the upload finishes, ProfileUpdateCompleteListener mode 1 takes over to
                    // look up the picture's URL.
                    uploadJob.completeListeners.add(completeListener, null);
                } else {
                    // With no new picture, only the typed name is saved, and an empty string goes
                    // in as the second argument.
                    editAccountActivity.updateProfile(((TextInputEditText) editAccountActivity.binding.nameInput).getText().toString(), "");
                }
                return;
            }
            // Codes 7 and 8 both reopen the picture options, so two views can share this handler.
            case 7:
                EditAccountActivity.showPictureOptions(this.activity);
                return;
            case 8:
                EditAccountActivity.showPictureOptions(this.activity);
                return;
            // Any other code closes the screen.
            default:
                this.activity.finish();
                return;
        }
    }
}
