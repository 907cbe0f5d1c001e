/*
 * Handles taps on the edit, delete and select controls of one saved-address row, using the row
 * position and the adapter it was built with. Editing opens LocationPickerActivity with that
 * address's fields as extras. Deleting fills in and shows the adapter's delete dialog. Selecting
 * writes the address into the cart screen, reached through the adapter's cart callback, and
 * registers a delivery-charge listener for its distance. Each branch reads the address at the
 * stored position from the adapter's list at the moment of the tap.
 */
package com.prilenor.dotted.pizza.SavedAddressesList;

import app.widgets.ClickDispatcher;

import charges.DeliveryChargeListener;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dispatch.MultiCallback;

import com.prilenor.dotted.pizza.CartActivity;
import com.prilenor.dotted.pizza.CartDataListener;
import com.prilenor.dotted.pizza.LocationPickerActivity;
import com.prilenor.dotted.pizza.R;

public final class AddressActionListener implements View.OnClickListener {

    public final int actionType; // 0 = edit, 1 = delete, 2 = pick address
    public final SavedAddressesAdapter adapter;
    /**
     * Fixed when the listener is created during binding, so if the list changes without a rebind,
     * a tap acts on whatever address is then at this index.
     */
    public final int position;

    public AddressActionListener(SavedAddressesAdapter adapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any actionType other than 0 or 1 falls to the default branch, which is where the value 2
        // passed by the adapter lands.
        switch (actionType) {
            case 0: {
                SavedAddressesAdapter adapter = this.adapter;
                Intent intent = new Intent(adapter.context, LocationPickerActivity.class);
                // Sends the address fields under fixed extra keys, so the receiving activity must
                // read them with these same names and types, including latitude and longitude as
                // doubles.
                intent.putExtra("editable", true);
                intent.putExtra("name", ((SavedAddressesListModel) adapter.addresses.get(this.position)).getName());
                intent.putExtra("address", ((SavedAddressesListModel) adapter.addresses.get(this.position)).getAddress());
                intent.putExtra("landmark", ((SavedAddressesListModel) adapter.addresses.get(this.position)).getLandmark());
                intent.putExtra("key", ((SavedAddressesListModel) adapter.addresses.get(this.position)).getKey());
                intent.putExtra("latitude", ((SavedAddressesListModel) adapter.addresses.get(this.position)).getLatitude());
                intent.putExtra("longitude", ((SavedAddressesListModel) adapter.addresses.get(this.position)).getLongitude());
                adapter.context.startActivity(intent);
                return;
            }
            case 1: {
                SavedAddressesAdapter adapter = this.adapter;

                // The text names the address being deleted: for example, a saved name of Home
                // gives "Do you really want to delete your Home address?".
                String message = "Do you really want to delete your " + ((SavedAddressesListModel) adapter.addresses.get(this.position)).getName() + " address?";
                // The YES handler is built around this listener, so it has this row's position,
                // while NO is wired through the adapter instead.
                ClickDispatcher yesClickListener = new ClickDispatcher(this, 24);
                // With both settings false, the dialog can be closed only through its buttons,
                // because back presses and outside touches are ignored.
                adapter.deleteDialog.setCancelable(false);
                adapter.deleteDialog.setCanceledOnTouchOutside(false);
                ((TextView) adapter.deleteDialog.findViewById(R.id.title)).setText("Delete address");
                ((TextView) adapter.deleteDialog.findViewById(R.id.message)).setText(message);
                ((TextView) adapter.deleteDialog.findViewById(R.id.no)).setText("No");
                ((TextView) adapter.deleteDialog.findViewById(R.id.yes)).setText("YES");
                adapter.deleteDialog.findViewById(R.id.no).setOnClickListener(new ClickDispatcher(adapter, 25));
                adapter.deleteDialog.findViewById(R.id.yes).setOnClickListener(yesClickListener);
                adapter.deleteDialog.findViewById(R.id.title).setVisibility(View.VISIBLE);
                if (message.isEmpty()) {
                    adapter.deleteDialog.findViewById(R.id.no).setVisibility(View.GONE);
                } else {
                    adapter.deleteDialog.findViewById(R.id.no).setVisibility(View.VISIBLE);
                }
                // This is the dialog created by the adapter's most recent bind, so its texts and
                // handlers are overwritten on every delete tap.
                adapter.deleteDialog.show();
                return;
            }
            default: {
                SavedAddressesAdapter adapter = this.adapter;
                MultiCallback multiCallback = adapter.cartCallback;
                // With no cart callback set, a select tap does nothing.
                if (multiCallback != null) {
                    String name = ((SavedAddressesListModel) adapter.addresses.get(this.position)).getName();
                    String address = ((SavedAddressesListModel) adapter.addresses.get(this.position)).getAddress();
                    String location = ((SavedAddressesListModel) adapter.addresses.get(this.position)).getLocation();
                    double latitude = ((SavedAddressesListModel) adapter.addresses.get(this.position)).getLatitude();
                    double longitude = ((SavedAddressesListModel) adapter.addresses.get(this.position)).getLongitude();
                    float distance = ((SavedAddressesListModel) adapter.addresses.get(this.position)).getDistance();
                    // Apply the picked address to the cart screen and refresh the delivery charge
                    CartDataListener cartDataListener = (CartDataListener) multiCallback.target;
                    cartDataListener.activity.binding.nameText.setText(name);
                    CartActivity cartActivity = cartDataListener.activity;
                    cartActivity.binding.addressText.setText(address);
                    // The sheet is dismissed and the chosen location, address and coordinates are
                    // stored on the cart activity before the charge listener is registered.
                    cartActivity.deliverySheet.dismiss();
                    cartActivity.selectedLocation = location;
                    cartActivity.selectedAddress = address;
                    cartActivity.selectedLatitude = latitude;
                    cartActivity.selectedLongitude = longitude;
                    // Adds a listener on the Delivery charge child and gives it the picked
                    // address's distance directly.
                    cartActivity.adminRef.child("Delivery charge").addListener(new DeliveryChargeListener(cartActivity, distance));
                    cartActivity.deliveryDistance = distance;
                }
                return;
            }
        }
    }
}
