/*
 * Serves the buttons of the location picker screen and its dialogs, with the action code passed at
 * construction choosing the behavior. Codes 0 to 2 close the message dialog, and code 0 first
 * opens the system location settings. Code 3 goes back, 4 asks the activity for the last location,
 * 6 closes the address bottom sheet, and any other code shows a toast and finishes the activity.
 * Code 5 is the confirm step: it measures the selected point's distance to two fixed service
 * points and, if in range, prepares and shows the address bottom sheet with a save listener bound
 * to the chosen coordinates.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.location.Location;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LocationPickerClickListener implements View.OnClickListener {
    public final int action;
    public final LocationPickerActivity activity;

    public LocationPickerClickListener(LocationPickerActivity activity, int id) {
        this.action = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The result of the settings screen comes back to the activity under request code
                // 101.
                activity.startActivityForResult(locationIntent, 101);
                activity.messageDialog.dismiss();
                break;
            }
            case 1: {
                activity.messageDialog.dismiss();
                break;
            }
            case 2: {
                activity.messageDialog.dismiss();
                break;
            }
            case 3: {
                activity.onBackPressed();
                break;
            }
            case 4: {
                LocationPickerActivity.requestLastLocation(activity);
                break;
            }
            case 5: {
                // A null latitude means nothing has been selected yet, which leads to the toast at
                // the end of this case.
                if (activity.selectedLatitude != null) {
                    LatLng selectedLatLng =
                            new LatLng(activity.selectedLatitude, activity.selectedLongitude);
                    LatLng firstServiceLatLng =
                            new LatLng(27.31186322058983, 83.72594325288583);
                    LatLng secondServiceLatLng =
                            new LatLng(27.144558146966002, 83.54945413245056);
                    // Location.distanceBetween writes the distance in meters into element 0 of the
                    // array it is given, so each array needs a length of at least one; the results
                    // are kept on the activity.
                    activity.firstPointDistance = new float[1];
                    activity.secondPointDistance = new float[1];
                    // For example, distances of 6500 m and 3000 m select the first point, 9000 m
                    // and 4000 m select the second, and 9000 m and 6000 m end in the
                    // not-delivering message.
                    Location.distanceBetween(selectedLatLng.latitude, selectedLatLng.longitude,
                            firstServiceLatLng.latitude, firstServiceLatLng.longitude, activity.firstPointDistance);
                    Location.distanceBetween(selectedLatLng.latitude, selectedLatLng.longitude,
                            secondServiceLatLng.latitude, secondServiceLatLng.longitude, activity.secondPointDistance);
                    // Deliverable within 7 km of the first point or 5 km of the second one
                    if (activity.firstPointDistance[0] <= 7000
                            || activity.secondPointDistance[0] <= 5000) {
                        // The first point wins when both ranges match, so servedBySecondPoint is
                        // false whenever the point is within 7000 m of it.
                        if (activity.firstPointDistance[0] <= 7000) {
                            activity.servedBySecondPoint = false;
                        } else if (activity.secondPointDistance[0] <= 5000) {
                            activity.servedBySecondPoint = true;
                        }
                        // The coordinates are copied now, so the save listener keeps this
                        // selection even if the activity's selected point changes before saving.
                        double finalLatitude = activity.selectedLatitude;
                        double finalLongitude = activity.selectedLongitude;
                        ((CardView) activity.bottomSheetBinding.closeButton)
                                .setOnClickListener(new LocationPickerClickListener(activity, 6));
                        // When the editable extra is true, the inputs are prefilled from the name,
                        // address and landmark extras; otherwise they are cleared so text from an
                        // earlier opening of the sheet does not remain.
                        if (activity.getIntent().getBooleanExtra("editable",false)) {
                            String name = activity.getIntent().getStringExtra("name");
                            String address = activity.getIntent().getStringExtra("address");
                            String landmark = activity.getIntent().getStringExtra("landmark");
                            ((TextInputEditText) activity.bottomSheetBinding.line1Input).setText(name);
                            ((TextInputEditText) activity.bottomSheetBinding.line2Input).setText(address);
                            ((TextInputEditText) activity.bottomSheetBinding.landmarkInput).setText(landmark);
                        }else{
                            ((TextInputEditText) activity.bottomSheetBinding.line1Input).setText("");
                            ((TextInputEditText) activity.bottomSheetBinding.line2Input).setText("");
                            ((TextInputEditText) activity.bottomSheetBinding.landmarkInput).setText("");
                        }
                        ((MaterialButton) activity.bottomSheetBinding.saveButton).setOnClickListener(new SaveLocationClickListener(
                                activity, finalLatitude, finalLongitude));
                        activity.bottomSheetDialog.show();
                    } else {
                        // Only the message and the OK label are non-empty here.
                        activity.showMessageDialog("", "Sorry, we are currently not delivering at your location. Try choosing a location under our service area.", "", null, "OK", null);
                    }
                } else {
                    Toast.makeText(activity, "Select a location", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: {
                activity.bottomSheetDialog.dismiss();
                break;
            }
            // Any action code outside 0 to 6 ends up here.
            default: {
                Toast.makeText(activity, "Location Service Required", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }
}
