/*
 * Maps address-book taps to actions by an integer kind. Kind 0 finishes AddressBookActivity, while
 * kind 1 and every other value start LocationPickerActivity with the address book as the Context.
 * Each button gets its own instance with a fixed kind.
 */
package com.prilenor.dotted.pizza;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class AddressBookClickListener implements View.OnClickListener {
    public final int kind;
    public final AddressBookActivity activity;

    public AddressBookClickListener(AddressBookActivity addressBookActivity, int i) {
        this.kind = i;
        this.activity = addressBookActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onBackClick(this.activity, view);
                return;
            case 1:
                onAddAddressClick(this.activity, view);
                return;
            default:
                // Any kind other than 0 or 1 lands here, and it opens the same screen as kind 1.
                onPickLocationClick(this.activity, view);
                return;
        }
    }

    private static final void onBackClick(AddressBookActivity addressBookActivity, View it) {
        // finish returns control to the screen that opened the address book.
        addressBookActivity.finish();
    }

    private static final void onAddAddressClick(AddressBookActivity addressBookActivity, View it) {
        Context context = addressBookActivity;
        addressBookActivity.startActivity(new Intent(context, (Class<?>) LocationPickerActivity.class));
    }

    private static final void onPickLocationClick(AddressBookActivity addressBookActivity, View it) {
        Context context = addressBookActivity;
        addressBookActivity.startActivity(new Intent(context, (Class<?>) LocationPickerActivity.class));
    }
}
