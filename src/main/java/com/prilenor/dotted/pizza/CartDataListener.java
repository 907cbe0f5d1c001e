/*
 * Handles database snapshots for CartActivity, with the code fixed at construction choosing the
 * job. Code 0 reads the user's saved addresses: it fills savedAddresses, shows the first entry as
 * the default address, switches between the delivery and dine-in layouts by deliveryType, and
 * requests the delivery charge through DeliveryChargeListener. Any other code reads the cart. It
 * fills cartList, rebuilds the cart adapter, and works out the subtotal, free delivery, packing
 * charge, grand total and discount tier. It then reads the user's phone number with
 * CartStatusListener code 1. Errors are ignored for every code.
 */
package com.prilenor.dotted.pizza;

import android.graphics.Typeface;
import android.view.View;


import com.google.android.gms.internal.ads.fw;
import com.prilenor.dotted.pizza.CartList.CartListAdapter;
import com.prilenor.dotted.pizza.CartList.CartListModel;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesAdapter;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;
import charges.DeliveryChargeListener;
import app.dispatch.MultiCallback;
import app.widgets.ClickDispatcher;

import java.util.Iterator;

public final class CartDataListener implements database.Observable {

    /**
     * 0 selects the saved-address branch in m and k; every other value selects the cart branch.
     */
    public final int action;
    public final CartActivity activity;

    public CartDataListener(CartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void m(snapshot.DataSnapshot snapshot) {
        switch (action) {
            case 0:
                // Entries are read only when both g() and m() return true; otherwise the
                // no-address branch runs. The list is cleared first, so each snapshot replaces the
                // entries rather than adding to them.
                if (snapshot.g() && snapshot.m()) {
                    activity.savedAddresses.clear();

                    fw children = snapshot.i();
                    while (true) {
                        Iterator iterator = (Iterator) children.l;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        nodes.Change child = (nodes.Change) iterator.next();
                        // Resolves the child reference for this entry
                        ((database.DatabaseReference) ((snapshot.DataSnapshot) children.m).m).n(child.a.k);

                        // Each value is mapped by JsonParser.b onto SavedAddressesListModel and
                        // appended in iteration order, so index 0 is the first child returned.
                        SavedAddressesListModel addresses = (SavedAddressesListModel) mapping.JsonParser.b(nodes.NodeValue.i(child.b).k.getValue(), SavedAddressesListModel.class);
                        activity.savedAddresses.add(addresses);
                    }
                    // Read by CartStatusListener code 1 to choose between the "Add address" and
                    // "Place Order" labels.
                    activity.hasSavedAddress = true;

                    // The first saved address is shown again, so an address picked earlier is dropped.
                    activity.selectedLocation = null;
                    // Every default field is taken from entry 0; defaultDistance feeds the
                    // delivery charge request below and, when no location is selected, the
                    // free-delivery tiers in the cart branch.
                    activity.binding.nameText.setText(activity.savedAddresses.get(0).getName());
                    activity.binding.addressText.setText(activity.savedAddresses.get(0).getAddress());
                    activity.defaultLocation = activity.savedAddresses.get(0).getLocation();
                    activity.defaultAddress = activity.savedAddresses.get(0).getAddress();
                    activity.defaultLatitude = activity.savedAddresses.get(0).getLatitude();
                    activity.defaultLongitude = activity.savedAddresses.get(0).getLongitude();
                    activity.defaultDistance = activity.savedAddresses.get(0).getDistance();

                    activity.deliverySheetBinding.addressRecycler.setVisibility(View.VISIBLE);
                    activity.deliverySheetBinding.noAddressText.setVisibility(View.GONE);

                    SavedAddressesAdapter addressesAdapter = new SavedAddressesAdapter(activity, activity.savedAddresses);
                    activity.deliverySheetBinding.addressRecycler.setAdapter(addressesAdapter);
                    // MultiCallback code 18 and ClickDispatcher code 8 both receive this listener
                    // as their owner.
                    addressesAdapter.cartCallback = new MultiCallback(this, 18);
                    activity.deliverySheetBinding.addressCard.setOnClickListener(new ClickDispatcher(this, 8));
                } else {
                    // Only this branch closes the progress dialog; the branch that reads addresses
                    // leaves it open.
                    activity.progressDialog.dismiss();
                    activity.hasSavedAddress = false;
                    activity.deliverySheetBinding.addressRecycler.setVisibility(View.GONE);
                    activity.deliverySheetBinding.noAddressText.setVisibility(View.VISIBLE);
                }

                // deliveryType must equal "Delivery at" exactly; any other value, such as "Dine-in
                // at", takes the dine-in layout and passes a distance of 0.0f.
                if (activity.deliveryType.equals("Delivery at")) {
                    activity.deliverySelected = true;
                    activity.binding.deliveryTypeText.setText(activity.deliveryType);
                    activity.binding.deliveryLayout.setVisibility(View.VISIBLE);
                    activity.binding.diningLayout.setVisibility(View.GONE);
                    activity.binding.paymentText.setText("Cash on delivery");

                    // Passes defaultDistance; when this snapshot found no address, the field keeps
                    // whatever value it held before.
                    activity.adminRef.n("Delivery charge").d(new DeliveryChargeListener(activity, activity.defaultDistance));
                } else {
                    activity.deliverySelected = false;
                    activity.binding.deliveryTypeText.setText(activity.deliveryType);
                    activity.binding.deliveryLayout.setVisibility(View.GONE);
                    activity.binding.diningLayout.setVisibility(View.VISIBLE);
                    activity.binding.paymentText.setText("Cash at restaurant");

                    activity.adminRef.n("Delivery charge").d(new DeliveryChargeListener(activity, 0.0f));
                }
                break;
            default:
                if (snapshot.g() && snapshot.m()) {
                    // Cleared before refilling, so each snapshot replaces the whole cart list.
                    activity.cartList.clear();

                    fw children = snapshot.i();
                    while (true) {
                        Iterator iterator = (Iterator) children.l;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        nodes.Change child = (nodes.Change) iterator.next();
                        // Resolves the child reference for this entry
                        ((database.DatabaseReference) ((snapshot.DataSnapshot) children.m).m).n(child.a.k);

                        CartListModel cartItem = (CartListModel) mapping.JsonParser.b(nodes.NodeValue.i(child.b).k.getValue(), CartListModel.class);
                        activity.cartList.add(cartItem);
                    }

                    // A new adapter is built and attached on every snapshot; it holds a reference
                    // to activity.cartList itself.
                    CartListAdapter cartListAdapter = new CartListAdapter();
                    cartListAdapter.context = activity;
                    cartListAdapter.cartItems = activity.cartList;
                    activity.cartAdapter = cartListAdapter;
                    activity.binding.cartRecycler.setAdapter(cartListAdapter);
                    activity.cartAdapter.notifyDataSetChanged();

                    activity.binding.emptyCartView.setVisibility(View.GONE);
                    activity.binding.cartContent.setVisibility(View.VISIBLE);
                    activity.binding.totalItemsText.setVisibility(View.VISIBLE);
                    activity.binding.totalItemsText.setText("Total : " + activity.cartList.size() + " items");

                    // The subtotal is the sum of getCartTotalPrice over all entries, kept in an
                    // int; for example, 180 and 90 give 270.
                    int totalPrice = 0;
                    for (int i = 0; i < activity.cartList.size(); i++)
                        totalPrice += activity.cartList.get(i).getCartTotalPrice();

                    // An address picked in the delivery sheet wins over the first saved one.
                    float distance = activity.selectedLocation != null ? activity.deliveryDistance : activity.defaultDistance;

                    // The free-delivery threshold rises with distance: up to 3000 needs 300, up to
                    // 5000 needs 500, up to 10000 needs 750, and up to 15000 needs 1000. A
                    // distance of 0 or less, or above 15000, never qualifies. For example, 4200
                    // with a subtotal of 520 is free, but with 480 it is not.
                    if (distance > 0 && distance <= 3000 && totalPrice >= 300)
                        activity.freeDelivery = true;
                    else if (distance > 3000 && distance <= 5000 && totalPrice >= 500)
                        activity.freeDelivery = true;
                    else if (distance > 5000 && distance <= 10000 && totalPrice >= 750)
                        activity.freeDelivery = true;
                    else if (distance > 10000 && distance <= 15000 && totalPrice >= 1000)
                        activity.freeDelivery = true;
                    else
                        activity.freeDelivery = false;

                    /* define charges */
                    if (totalPrice >= 100) {
                        // Packing is free from a subtotal of 100 up and 10 below it; dine-in shows
                        // "N/A" and does not assign packingCharge.
                        if (!activity.deliveryType.equals("Dine-in at")) {
                            activity.binding.packagingText.setText("FREE");
                            activity.packingCharge = 0;
                        } else
                            activity.binding.packagingText.setText("N/A");
                    } else {
                        if (!activity.deliveryType.equals("Dine-in at")) {
                            activity.binding.packagingText.setText("₹ 10");
                            activity.packingCharge = 10;
                        } else
                            activity.binding.packagingText.setText("N/A");
                    }

                    // Below 150 an earned discount no longer holds, so it is dropped before the
                    // grand total is worked out.
                    if (totalPrice < 150) activity.adDiscount = 0;
                    // The grand total is the subtotal plus packingCharge minus adDiscount, with
                    // deliveryCharge added only when delivery is not free. For example, 270 + 0 +
                    // 40 - 15 shows "₹ 295".
                    if (activity.freeDelivery) {
                        activity.binding.deliveryChargeText.setText("FREE");
                        activity.binding.grandTotalText.setText("₹ " + (totalPrice + activity.packingCharge - activity.adDiscount));
                    } else {
                        activity.binding.deliveryChargeText.setText("₹ " + activity.deliveryCharge);
                        activity.binding.grandTotalText.setText("₹ " + (totalPrice + activity.deliveryCharge + activity.packingCharge - activity.adDiscount));
                    }

                    /* define discount */
                    if (totalPrice >= 150) {
                        // The discount tier goes by subtotal: 150 to 199 sets range 12 and min 3,
                        // 200 to 249 sets range 13 and min 8, and 250 and up sets range 12 and min
                        // 13. adDiscount itself is not assigned in these branches.
                        activity.binding.discountSection.setVisibility(View.VISIBLE);
                        // While no discount is earned, the icon is hidden and the label reads
                        // "Watch Ad".
                        if (activity.adDiscount == 0) {
                            activity.binding.discountIcon.setVisibility(View.GONE);
                            activity.binding.watchAdText.setText("Watch Ad");
                        }
                        if (totalPrice >= 200) {
                            if (totalPrice >= 250) {
                                activity.binding.discountImage.setImageResource(2131165271);
                                activity.adDiscountRange = 12;
                                activity.adDiscountMin = 13;
                            } else {
                                activity.binding.discountImage.setImageResource(2131165270);
                                activity.adDiscountRange = 13;
                                activity.adDiscountMin = 8;
                            }
                            activity.binding.discountDescText.setText("Upto ₹25 discount on order of more that ₹250");
                        } else {
                            activity.binding.discountImage.setImageResource(2131165269);
                            activity.adDiscountRange = 12;
                            activity.adDiscountMin = 3;
                            activity.binding.discountDescText.setText("Upto ₹20 discount on order of more that ₹200");
                        }
                    } else {
                        // Below 150 the section is hidden and the amount text is reset to "₹ 00".
                        activity.adDiscount = 0;
                        activity.binding.discountAmountText.setText("₹ 00");
                        activity.binding.discountAmountText.setTypeface(activity.binding.discountAmountText.getTypeface(), Typeface.DEFAULT.getStyle());
                        activity.binding.discountAmountText.setTextColor(activity.getColor(2131034228));
                        activity.binding.discountSection.setVisibility(View.GONE);
                        activity.binding.discountDescText.setText("Upto ₹15 discount on order of more that ₹150");
                    }

                    activity.binding.subtotalText.setText("₹ " + totalPrice);

                    // Chains to CartStatusListener code 1 on the phoneNumber node under the id
                    // from currentUser.l.k; that listener closes the progress dialog and sets the
                    // action button.
                    activity.usersRef.n(activity.currentUser.l.k).n("Personal details").n("phoneNumber").d(new CartStatusListener(activity, 1));
                } else {
                    // With no cart entries, no phone-number read follows, so the action button
                    // keeps its earlier label and state.
                    activity.progressDialog.dismiss();
                    activity.binding.emptyCartView.setVisibility(View.VISIBLE);
                    activity.binding.cartContent.setVisibility(View.GONE);
                    activity.binding.totalItemsText.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public final void k(database.DatabaseError error) {
        switch (action) {
            case 0:
                break;
            default:
                break;
        }
    }
}
