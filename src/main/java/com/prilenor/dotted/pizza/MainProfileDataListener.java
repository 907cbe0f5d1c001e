package com.prilenor.dotted.pizza;

import android.widget.ImageView;
import android.widget.TextView;

import database.DatabaseError;
import database.Observable;
import snapshot.DataSnapshot;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * The mode chosen at construction selects the behaviour. Cancellation is ignored.
 */
public final class MainProfileDataListener implements Observable {
    public final MainActivity activity;
    public final int mode;

    public MainProfileDataListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void handleFailure(DatabaseError error) {
    }

    private final void handleSuccess(DatabaseError error) {
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        int mode = this.mode;
    }

    // Mode 0 fills the navigation header from the user's details; any other mode shows whether the restaurant is open
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        int mode = this.mode;
        if (mode == 0) {
            boolean hasValue = snapshot.exists();
            if (hasValue) {
                boolean hasName = snapshot.child("Personal details").child("name").exists();
                if (hasName) {
                    // If the snapshot has no name, userName keeps its earlier value, which is
                    // what gets shown below.
                    activity.userName = snapshot.child("Personal details").child("name").getValue().toString();
                }
                // Email takes precedence over phone. If neither exists, the contact text is left
                // unchanged.
                if (snapshot.child("Personal details").child("emailAddress").exists()) {
                    String emailLogin = snapshot.child("Personal details").child("emailAddress").getValue().toString();
                    TextView emailText = (TextView) activity.navHeaderBinding.contactText;
                    emailText.setText(emailLogin);
                } else if (snapshot.child("Personal details").child("phoneNumber").exists()) {
                    String phoneLogin = snapshot.child("Personal details").child("phoneNumber").getValue().toString();
                    TextView phoneText = (TextView) activity.navHeaderBinding.contactText;
                    phoneText.setText(phoneLogin);
                }
                // The placeholder shows while the picture loads and is used directly when there is
                // no picture.
                int placeholderRes = 2131165665;
                if (snapshot.child("Personal details").child("profilePicture").exists()) {
                    String hrefValue = snapshot.child("Personal details").child("profilePicture").getValue().toString();
                    RequestCreator imgReq = Picasso.get().load(hrefValue);
                    imgReq.placeholder(placeholderRes);
                    ImageView navImage = (ImageView) activity.navHeaderBinding.profileImage;
                    imgReq.into(navImage);
                } else {
                    ImageView navImage = (ImageView) activity.navHeaderBinding.profileImage;
                    navImage.setImageResource(placeholderRes);
                }
                TextView nameText = (TextView) activity.navHeaderBinding.nameText;
                nameText.setText(activity.userName);
            }
        } else {
            boolean valid = snapshot.exists();
            // A snapshot without children leaves the closed image as it was.
            if (valid && snapshot.hasChildren()) {
                DataSnapshot flagSnapshot = snapshot.child("open");
                Class clazz = Boolean.TYPE;
                Object result = flagSnapshot.getValueAs(clazz);
                // A missing or non-true "open" value counts as closed, so the closed image is
                // shown.
                boolean isOpen = Boolean.TRUE.equals(result);
                ImageView closedImage;
                int visibility;
                if (isOpen) {
                    closedImage = activity.contentBinding.closedImage;
                    visibility = 8;
                } else {
                    closedImage = activity.contentBinding.closedImage;
                    visibility = 0;
                }
                closedImage.setVisibility(visibility);
            }
        }
    }
}
