/*
 * Handles the two choices of a permission prompt for the LocationPickerActivity reached through
 * holder.host. Action 0 shows a Permission denied toast and finishes that activity. Any other
 * action cancels its messageDialog and opens this app's details page in system settings.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

public final class PermissionClickListener  implements View.OnClickListener{
    /**
     * 0 takes the denial branch; every other value takes the settings branch.
     */
    public final int action;
    public final CallLocationPermissionListener holder;

    public PermissionClickListener(final CallLocationPermissionListener holder, final int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0:
                Toast.makeText(((LocationPickerActivity) holder.host), "Permission denied", Toast.LENGTH_SHORT).show();
                ((LocationPickerActivity) holder.host).finish();
                break;
            default:
                ((LocationPickerActivity) holder.host).messageDialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package URI with this app's package name points the settings screen at this
                // app.
                Uri uri = Uri.fromParts("package", ((LocationPickerActivity) holder.host).getPackageName(), null);
                intent.setData(uri);
                ((LocationPickerActivity) holder.host).startActivity(intent);
                break;
        }
    }
}
