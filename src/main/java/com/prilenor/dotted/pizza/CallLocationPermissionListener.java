/*
 * Handles the result of one runtime permission request for two flows, chosen by mode: 0 serves the
 * contact screen's call button and any other value serves the location picker. The host is kept as
 * Object and cast inside each mode, so a mode paired with the wrong host type throws
 * ClassCastException. When permission is granted, mode 0 dials the number in its tel: URI, and the
 * other mode either selects the coordinates passed in the intent or asks for the last location. On
 * a permanent denial, both flows offer a settings dialog. Rationale callbacks continue the request
 * in both modes.
 */
package com.prilenor.dotted.pizza;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.widgets.ClickDispatcher;

import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class CallLocationPermissionListener implements PermissionListener {
    /**
     * Picks the behaviour: 0 expects a CallPermissionClickListener host, and any other value
     * expects a LocationPickerActivity host.
     */
    public final int mode;
    public final Object host;

    public CallLocationPermissionListener(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        Object obj = this.host;
        switch (this.mode) {
            case 0:
                ((CallPermissionClickListener) obj).activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:+15550100123")));
                return;
            default:
                LocationPickerActivity locationPickerActivity = (LocationPickerActivity) obj;
                // Granting permission is not enough: with the GPS provider off, the user is asked
                // to turn location services on instead of enabling the map's location layer.
                if (((LocationManager) locationPickerActivity.getSystemService("location")).isProviderEnabled("gps")) {
                    locationPickerActivity.googleMap.enableMyLocation();
                    // An editable request reuses the coordinates from the intent, and missing
                    // extras default to 0.0, so an editable intent without them selects latitude
                    // 0, longitude 0.
                    if (locationPickerActivity.getIntent().getBooleanExtra("editable", false)) {
                        double latitude = locationPickerActivity.getIntent().getDoubleExtra("latitude", 0.0d);
                        double longitude = locationPickerActivity.getIntent().getDoubleExtra("longitude", 0.0d);
                        LocationPickerActivity.reverseGeocode(locationPickerActivity, new LatLng(latitude, longitude));
                        // The point is also kept on the activity's fields, not only passed to
                        // reverseGeocode as a LatLng.
                        locationPickerActivity.selectedLatitude = latitude;
                        locationPickerActivity.selectedLongitude = longitude;
                    } else {
                        // Without the editable flag, the starting point is left to
                        // requestLastLocation.
                        LocationPickerActivity.requestLastLocation(locationPickerActivity);
                    }
                } else {
                    // The two buttons are wired to LocationPickerClickListener modes 7 (Cancel)
                    // and 0 (OK), and those modes decide what each button does.
                    locationPickerActivity.showMessageDialog("Enable Location Services", "This feature requires location services to function properly. Please enable location services.", "Cancel", new LocationPickerClickListener(locationPickerActivity, 7), "OK", new LocationPickerClickListener(locationPickerActivity, 0));
                }
                return;
        }
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        Object obj = this.host;
        int i = this.mode;
        // Only a permanent denial leads to a settings prompt, because the system no longer shows
        // its own dialog; a plain denial is handled per mode below.
        boolean isPermanentlyDenied = permissionDeniedResponse.isPermanentlyDenied();
        switch (i) {
            case 0:
                if (isPermanentlyDenied) {
                    ContactActivity contactActivity = ((CallPermissionClickListener) obj).activity;
                    ClickDispatcher clickDispatcher = new ClickDispatcher(this, 12);
                    // Back and outside taps cannot dismiss the dialog, so the user must pick one
                    // of its two buttons.
                    contactActivity.dialog.setCancelable(false);
                    contactActivity.dialog.setCanceledOnTouchOutside(false);
                    ((TextView) contactActivity.dialog.findViewById(R.id.txt_title)).setText("Permission Required");
                    ((TextView) contactActivity.dialog.findViewById(R.id.txt_description)).setText("This permission is required to call the client. You can grant the phone permission in app settings.");
                    ((TextView) contactActivity.dialog.findViewById(R.id.txt_button_Primary)).setText("Cancel");
                    ((TextView) contactActivity.dialog.findViewById(R.id.txt_button_success)).setText("Go to Settings");
                    // Cancel uses ContactActionClickListener code 2, which dismisses this same
                    // dialog, and Go to Settings goes through ClickDispatcher mode 12 with this
                    // listener.
                    contactActivity.dialog.findViewById(R.id.txt_button_Primary).setOnClickListener(new ContactActionClickListener(contactActivity, 2));
                    contactActivity.dialog.findViewById(R.id.txt_button_success).setOnClickListener(clickDispatcher);
                    contactActivity.dialog.findViewById(R.id.txt_title).setVisibility(View.VISIBLE);
                    contactActivity.dialog.findViewById(R.id.txt_button_Primary).setVisibility(View.VISIBLE);
                    contactActivity.dialog.show();
                    return;
                }
                // A plain denial in the call flow does nothing, which leaves the user on the
                // contact screen free to tap again.
                return;
            default:
                if (isPermanentlyDenied) {
                    LocationPickerActivity locationPickerActivity = (LocationPickerActivity) obj;
                    // PermissionClickListener modes 0 and 1 back the Cancel and Go to Settings
                    // buttons of the location dialog.
                    PermissionClickListener permissionClickListener = new PermissionClickListener(this, 0);
                    PermissionClickListener settingsClickListener = new PermissionClickListener(this, 1);
                    locationPickerActivity.showMessageDialog("Permission Required", "Location permission is required to access your location for Delivery. You can grant this permission in app settings.", "Cancel", permissionClickListener, "Go to Settings", settingsClickListener);
                    return;
                }
                // A one-time denial closes the picker, because it cannot work without location
                // access.
                Activity activity = (LocationPickerActivity) obj;
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Both modes continue without showing a rationale, so the system permission dialog appears
        // again.
        switch (this.mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }
}
