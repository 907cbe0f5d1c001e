/*
 * Saves an address chosen on LocationPickerActivity for the coordinates fixed at construction.
 * onClick requires the first two address lines, then closes the bottom sheet, shows the loading
 * dialog, and builds a SavedAddressesListModel. The model is written under
 * Users/<uid>/Addresses/<key>, and a CompletionListener receives the write's result.
 */
package com.prilenor.dotted.pizza;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;

import app.pizza.handlers.CompletionListener;

import java.util.Calendar;

public final class SaveLocationClickListener implements View.OnClickListener {
    public final double latitude, longitude;
    public final LocationPickerActivity activity;

    public SaveLocationClickListener(final LocationPickerActivity activity, final double latitude, final double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onClick(final View v) {
        if (((TextInputEditText) activity.bottomSheetBinding.line1Input).getText().toString().trim().isEmpty()) {
            ((TextInputEditText) activity.bottomSheetBinding.line1Input).requestFocus();
            return;
        }
        if (((TextInputEditText) activity.bottomSheetBinding.line2Input).getText().toString().trim().isEmpty()) {
            ((TextInputEditText) activity.bottomSheetBinding.line2Input).requestFocus();
            return;
        }
        activity.bottomSheetDialog.dismiss();
        activity.loadingDialog.show();
        String line1 = ((TextInputEditText) activity.bottomSheetBinding.line1Input).getText().toString().trim();
        String line2 = ((TextInputEditText) activity.bottomSheetBinding.line2Input).getText().toString().trim();
        // Landmark is optional and may be saved empty.
        String landmark = ((TextInputEditText) activity.bottomSheetBinding.landmarkInput).getText().toString().trim();
        String key;
        // When editing, the key from the intent is reused, so the write replaces that entry.
        // Otherwise the current time's text becomes a new key.
        if (activity.getIntent().getBooleanExtra("editable", false)) {
            key = activity.getIntent().getStringExtra("key");
        } else
            key = Calendar.getInstance().getTime().toString();
        SavedAddressesListModel addressesListModel;
        // The last model argument is the distance to the service point that serves this location.
        if (activity.servedBySecondPoint) {
            // Only element 0 of the chosen distance array is stored.
            addressesListModel = new SavedAddressesListModel(latitude, longitude, activity.selectedAddress,
                    line1, line2, landmark, key, activity.secondPointDistance[0]);
        } else {
            addressesListModel = new SavedAddressesListModel(latitude, longitude, activity.selectedAddress,
                    line1, line2, landmark, key, activity.firstPointDistance[0]);
        }
        // setValue writes the whole model at this key, and the CompletionListener is given this
        // listener and code 6.
        activity.usersReference.child(activity.currentUser.info.uid).child("Addresses").child(key)
                .setValue(addressesListModel).addOnCompleteListener(new CompletionListener(SaveLocationClickListener.this, 6));
    }
}
