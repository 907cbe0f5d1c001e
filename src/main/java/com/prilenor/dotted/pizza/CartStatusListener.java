/*
 * Reacts to two database reads for CartActivity. Code 0 reads the shop's open flag and then
 * requests the user's addresses through CartDataListener code 0. Any other code follows the
 * phone-number read: it closes the progress dialog, sets the action button's label and enabled
 * state, then loads the menu through MenuLoadListener code 1. The labels written here are what
 * CartClickListener's default branch compares against.
 */
package com.prilenor.dotted.pizza;

import android.view.View;

public final class CartStatusListener implements database.Observable {

    public final int action;
    public final CartActivity activity;

    public CartStatusListener(CartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void m(snapshot.DataSnapshot snapshot) {
        switch (action) {
            case 0:
                if (snapshot.g() && snapshot.m()) {
                    // Boolean.TRUE.equals turns a missing or null value into false instead of
                    // failing on unboxing.
                    activity.shopOpen = Boolean.TRUE.equals(snapshot.f("open").l(boolean.class));
                    // The address read starts only when the shop snapshot passes both checks;
                    // otherwise the chain stops here.
                    activity.usersRef.n(activity.currentUser.l.k).n("Addresses").d(new CartDataListener(activity, 0));
                }
                break;
            default:
                activity.progressDialog.dismiss();
                // Only g() is tested; when it is false, the button asks for a phone number whether
                // or not the shop is open.
                if (snapshot.g()) {
                    // An open shop with delivery needs a saved address before "Place Order";
                    // dine-in fills in the restaurant as the default address and always offers
                    // "Place Order".
                    if (activity.shopOpen) {
                        activity.binding.actionButton.setEnabled(true);
                        if (activity.deliverySelected) {
                            if (!activity.hasSavedAddress) {
                                activity.binding.addressHint.setVisibility(View.GONE);
                                activity.binding.actionButton.setText("Add address");
                            } else {
                                activity.binding.addressHint.setVisibility(View.VISIBLE);
                                activity.binding.actionButton.setText("Place Order");
                            }
                        } else {
                            activity.binding.nameText.setText("Corner Slice");
                            activity.defaultAddress = "Corner Slice, 12 Market road, Springfield 100001";
                            activity.defaultLocation = "Corner Slice, 12 Market road, Springfield 100001";
                            activity.binding.addressText.setText("12 Market road, Springfield 100001");
                            activity.binding.addressHint.setVisibility(View.VISIBLE);
                            activity.binding.actionButton.setText("Place Order");
                        }
                    } else {
                        activity.binding.actionButton.setEnabled(false);
                        activity.binding.addressHint.setVisibility(View.GONE);
                        activity.binding.actionButton.setText("Shop Closed");
                    }
                } else {
                    activity.binding.actionButton.setEnabled(true);
                    activity.binding.addressHint.setVisibility(View.GONE);
                    activity.binding.actionButton.setText("Add Phone Number");
                }
                // The menu read runs for every outcome of this branch, including a closed shop or
                // a missing phone number.
                activity.menuRef.d(new MenuLoadListener(activity, 1));
                break;
        }
    }

    @Override
    public final void k(database.DatabaseError error) {
        // A refused read closes the progress dialog and says why, so the screen is not left
        // waiting.
        activity.progressDialog.dismiss();
        android.widget.Toast.makeText(activity, error.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
        switch (action) {
            case 0:
                break;
            default:
                break;
        }
    }
}
