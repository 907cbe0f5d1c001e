/*
 * Handles clicks for CartActivity's cart screen, its bottom sheets and its dialog, with the int
 * code fixed at construction choosing the work. Some codes open the next screen: OTP, location
 * picker or menu. Others close a sheet or write an address into the cart's address field. Several
 * codes attach further CartClickListener instances with other codes before showing a sheet, so the
 * codes chain: 13 sets up 4, 5 and 6; 10 sets up 3; 9 and the "Add address" branch set up 1; "Add
 * Phone Number" sets up 0; "Place Order" sets up 7. Code 8 shows the progress dialog, then either
 * queues a ListenerHolder or calls gd.a at once, depending on flags of F0_2 checked under its
 * lock.
 */
package com.prilenor.dotted.pizza;

import H1.D0;
import H1.E0_2;
import H1.F0_2;
import H1.a0_2;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;


import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.l8;
import com.prilenor.dotted.pizza.BranchList.BranchListAdapter;
import com.prilenor.dotted.pizza.BranchList.BranchListModel;
import app.dispatch.MultiCallback;
import app.widgets.ClickDispatcher;

import java.util.ArrayList;

public final class CartClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 13 have their own cases; any other value falls to the default, which chooses by
     * the action button's current label.
     */
    public final int action;
    public final CartActivity activity;

    public CartClickListener(CartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Country code with its plus sign, a space, then the typed digits; for example
                // "+1" and "5550100" give "+1 5550100".
                String number = activity.phoneSheetBinding.countryCodePicker.getSelectedCountryCodeWithPlus() + " " + activity.phoneSheetBinding.phoneInput.getText().toString();
                Intent intent = new Intent(activity, OtpActivity.class);
                intent.putExtra("phone_number", number);
                intent.putExtra("from_cart", true);
                activity.startActivity(intent);
                activity.phoneSheet.dismiss();
                // The field is emptied after the sheet closes, so a reopened sheet starts blank.
                activity.phoneSheetBinding.phoneInput.setText("");
                break;
            case 1:
                activity.startActivity(new Intent(activity, LocationPickerActivity.class));
                break;
            case 2:
                activity.refreshConnectionState();
                break;
            case 3:
                activity.itemsSheet.cancel();
                break;
            case 4:
                activity.inputSheet.dismiss();
                break;
            case 5:
                // The trimmed sheet text becomes the cart's address and its container is shown;
                // code 6 reverses both and also empties the sheet's field.
                activity.binding.addressField.setText(activity.inputSheetBinding.inputField.getText().toString().trim());
                activity.binding.addressContainer.setVisibility(View.VISIBLE);
                activity.inputSheet.dismiss();
                break;
            case 6:
                activity.binding.addressField.setText("");
                activity.binding.addressContainer.setVisibility(View.GONE);
                activity.inputSheetBinding.inputField.setText("");
                break;
            case 7:
                activity.alertDialog.dismiss();
                break;
            case 8:
                // Shown before any branch below; AdLoadCallback closes it on a result or after the
                // second failure.
                activity.progressDialog.show();
                // Added to manager.e in two of the three branches below; its run method makes the
                // same gd.a call as the c branch.
                ListenerHolder holder = new ListenerHolder(this);
                F0_2 manager = F0_2.f();
                // Initialize the ads SDK once; if it is already initialized, load the ad right away
                synchronized (manager.a) {
                    // b is set true further down before initialization starts; while it holds, a
                    // click only adds its holder to the list and returns.
                    if (manager.b) {
                        ((ArrayList) manager.e).add(holder);
                        return;
                    }
                    // When c is set, the holder is not used: manager.d() is called and gd.a runs
                    // at once with a new AdLoadCallback.
                    if (manager.c) {
                        manager.d();
                        String adUnitId = activity.getString(R.string.rewarded_ad_unit_id);
                        gd.a(activity, adUnitId, new A1.d_2(new app.dispatch2.DispatchHandler(1)), new AdLoadCallback(activity));
                        return;
                    }
                    // Set while the lock is held, so a click that arrives during the steps below
                    // takes the b branch instead of repeating them.
                    manager.b = true;
                    ((ArrayList) manager.e).add(holder);
                }
                if (activity == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                // This lock is field d, a different object from manager.a, so the first lock is
                // already released when these calls run.
                synchronized (manager.d) {
                    // A RemoteException from any of these three calls is only logged, and the code
                    // goes on to the O7.a step.
                    try {
                        manager.a(activity);
                        ((a0_2) manager.f).D0(new E0_2(manager, 0));
                        ((a0_2) manager.f).F0(new Pa());
                    } catch (RemoteException e) {
                        L1.h_2.h("MobileAdsSettingManager initialization failed", e);
                    }
                    O7.a(activity);
                    // If l8.a and the O7.ja lookup are both true, D0 with code 0 runs on executor
                    // L1.c_2.a. Otherwise, if l8.b and the same lookup are true, D0 with code 1
                    // runs on L1.c_2.b. In any other case manager.p runs on this thread.
                    if ((Boolean) l8.a.p() && (Boolean) H1.r_2.d.c.a(O7.ja)) {
                        L1.h_2.b("Initializing on bg thread");
                        L1.c_2.a.execute(new D0(manager, activity, 0));
                    } else if ((Boolean) l8.b.p() && (Boolean) H1.r_2.d.c.a(O7.ja)) {
                        L1.c_2.b.execute(new D0(manager, activity, 1));
                    } else {
                        L1.h_2.b("Initializing on calling thread");
                        manager.p(activity);
                    }
                }
                break;
            case 9:
                // setOnClickListener replaces any earlier listener, so repeated opens leave the
                // button with a single handler for code 1.
                activity.deliverySheetBinding.addAddressButton.setOnClickListener(new CartClickListener(activity, 1));
                activity.deliverySheet.show();
                break;
            case 10:
                // Two hard-coded entries that share one name and differ only in address.
                ArrayList<BranchListModel> items = new ArrayList<>();
                items.add(new BranchListModel("Corner Slice", "12 Market Road, Springfield 100001"));
                items.add(new BranchListModel("Corner Slice", "45 Station Road, Riverside 100002"));

                BranchListAdapter adapter = new BranchListAdapter();
                adapter.items = items;
                activity.itemsSheetBinding.itemsRecycler.setAdapter(adapter);
                adapter.listener = new MultiCallback(activity, 19);

                // A tap on the card maps to code 3, which cancels this sheet.
                activity.itemsSheetBinding.itemsCard.setOnClickListener(new CartClickListener(activity, 3));
                activity.itemsSheet.show();
                break;
            case 11:
                activity.finish();
                break;
            case 12:
                activity.startActivity(new Intent(activity, MenuActivity.class));
                break;
            case 13:
                // A non-empty cart address pre-fills the sheet and enables confirm; an empty one
                // clears the field and leaves confirm disabled. The InputWatcher with code 1 added
                // below watches later edits.
                if (!activity.binding.addressField.getText().toString().isEmpty()) {
                    activity.inputSheetBinding.inputField.setText(activity.binding.addressField.getText().toString());
                    activity.inputSheetBinding.confirmButton.setEnabled(true);
                } else {
                    activity.inputSheetBinding.inputField.setText("");
                    activity.inputSheetBinding.confirmButton.setEnabled(false);
                }

                activity.inputSheetBinding.cancelButton.setOnClickListener(new CartClickListener(activity, 4));
                activity.inputSheetBinding.inputField.addTextChangedListener(new InputWatcher(activity, 1));
                activity.inputSheetBinding.confirmButton.setOnClickListener(new CartClickListener(activity, 5));
                activity.binding.clearAddressButton.setOnClickListener(new CartClickListener(activity, 6));
                activity.inputSheet.show();
                break;
            default:
                // The label set by CartStatusListener chooses the branch; a label that matches
                // none of the three, such as "Shop Closed", makes the click do nothing.
                if (activity.binding.actionButton.getText().equals("Add address")) {
                    activity.deliverySheetBinding.addAddressButton.setOnClickListener(new CartClickListener(activity, 1));
                    activity.deliverySheet.show();
                } else if (activity.binding.actionButton.getText().equals("Place Order")) {
                    // Wired to the positive button below; the negative button gets code 7, which
                    // only dismisses the dialog.
                    ClickDispatcher clickDispatcher = new ClickDispatcher(this, 9);
                    // With cancel and outside taps turned off, the user can close the dialog only
                    // through its two buttons.
                    activity.alertDialog.setCancelable(false);
                    activity.alertDialog.setCanceledOnTouchOutside(false);
                    ((TextView) activity.alertDialog.findViewById(R.id.title_textView)).setText("Confirm order placement");
                    ((TextView) activity.alertDialog.findViewById(R.id.desc_textView)).setText("Please confirm your order placement with Corner Slice.");
                    ((TextView) activity.alertDialog.findViewById(R.id.negative_button)).setText("Cancel");
                    ((TextView) activity.alertDialog.findViewById(R.id.positive_button)).setText("Place order");
                    activity.alertDialog.findViewById(R.id.negative_button).setOnClickListener(new CartClickListener(activity, 7));
                    activity.alertDialog.findViewById(R.id.positive_button).setOnClickListener(clickDispatcher);
                    activity.alertDialog.findViewById(R.id.title_textView).setVisibility(View.VISIBLE);
                    activity.alertDialog.findViewById(R.id.negative_button).setVisibility(View.VISIBLE);
                    activity.alertDialog.show();
                } else if (activity.binding.actionButton.getText().equals("Add Phone Number")) {
                    // Continue starts disabled; InputWatcher code 0 watches the phone field, and
                    // code 0 reads that field when continue is clicked.
                    activity.phoneSheetBinding.continueButton.setEnabled(false);
                    activity.phoneSheetBinding.phoneInput.addTextChangedListener(new InputWatcher(activity, 0));
                    activity.phoneSheetBinding.continueButton.setOnClickListener(new CartClickListener(activity, 0));
                    activity.phoneSheet.show();
                }
                break;
        }
    }
}
