/*
 * Handles the add and remove buttons of one menu row. Mode 0 reads the size, crust and toppings
 * picked in the adapter's bottom sheet, copies them into the adapter's item fields, joins them
 * into a cart label, and hands that label to the database chain after the user key and "Cart",
 * along with a CartAddCallback that carries the same label. Every other mode checks the row's
 * quantity text: at 1 it resets the row and passes the Cart node to a TaskDispatcher, and
 * otherwise it fills in and shows the adapter's item dialog. Both paths rely on state held in
 * MenuListAdapter, so its dialog binding and selections must be set up before the click.
 */
package com.prilenor.dotted.pizza.MenuList;

import app.layout.coordinator.ToppingComparator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.detail.CartControlsBinding;

import callbacks.CartAddCallback;

import app.widgets.ClickDispatcher;

import com.google.android.material.button.MaterialButton;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.ArrayList;
import java.util.Collections;

import app.dispatch3.TaskDispatcher;

/**
 * Mode 0 adds the item with the options chosen in the bottom sheet to the cart.
 * Other modes remove a single item from the cart, or tell the user to use the cart list
 * when more than one is in it.
 */
public final class AddToCartClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 takes the add path, and every other value takes the remove
     * path.
     */
    public final int mode;
    public final MenuListAdapter owner;
    public final CartControlsBinding controls;
    /**
     * Index into owner.menuItems that is read again on each click, so it must still point at the
     * same item when the click happens.
     */
    public final int position;

    public AddToCartClickListener(MenuListAdapter owner, CartControlsBinding controls, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.controls = controls;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CartControlsBinding controls = this.controls;
                MenuListAdapter owner = this.owner;
                int position = this.position;
                // The sheet is closed first, but its radio groups are still read below through
                // dialogBinding and bottomSheet.findViewById.
                owner.bottomSheet.cancel();

                ((LinearLayout) controls.quantityLayout).setVisibility(View.VISIBLE);
                ((MaterialButton) controls.addButton).setVisibility(View.GONE);
                owner.bottomSheet.dismiss();

                // These adapter fields are shared and overwritten on every add, and the owner is
                // passed to CartAddCallback below.
                owner.itemImage = owner.menuItems.get(position).getItemImage();
                owner.itemType = owner.menuItems.get(position).getItemType();
                owner.itemName = owner.menuItems.get(position).getItemName();

                // item Id
                int selectedSizeId = owner.dialogBinding.sortGroup.getCheckedRadioButtonId();
                // If no size is checked, the id is View.NO_ID, findViewById returns null, and the
                // next line throws a NullPointerException.
                RadioButton selectedSize = owner.bottomSheet.findViewById(selectedSizeId);
                owner.sizeName = selectedSize.getText().toString();

                StringBuilder cartLabelBuilder = new StringBuilder();

                if (owner.menuItems.get(position).getItemType().equals("pizza")) {
                    // For pizzas the last 13 characters of the size button's text are cut off, so
                    // a 20-character label keeps its first 7; text shorter than 13 characters
                    // throws StringIndexOutOfBoundsException.
                    owner.sizeName = owner.sizeName.substring(0, owner.sizeName.length() - 13);

                    // item Type
                    int selectedCrustId = owner.dialogBinding.radioGroup.getCheckedRadioButtonId();
                    RadioButton selectedCrust = owner.bottomSheet.findViewById(selectedCrustId);
                    owner.crustName = selectedCrust.getText().toString();

                    // Parts are joined with " · ", so name Item, size Small and crust Thin give
                    // "Item · Small · Thin", and each topping appends one more " · name".
                    cartLabelBuilder = new StringBuilder(owner.itemName + " · " + owner.sizeName + " · " + owner.crustName);

                    ArrayList<ToppingsListModel> toppingsList = owner.selectedToppingsList;
                    if (toppingsList != null) {
                        // Sort topping list
                        Collections.sort(toppingsList, new ToppingComparator(11));

                        for (int i = 0; i < toppingsList.size(); i++) {
                            cartLabelBuilder.append(" · ").append(toppingsList.get(i).getToppingName());
                        }
                    }
                }

                // For these types the crust is blanked and the toppings are dropped; a type
                // matching none of the four strings keeps the empty builder from above, so its
                // label is an empty string.
                if (owner.menuItems.get(position).getItemType().equals("burger") ||
                        owner.menuItems.get(position).getItemType().equals("sides") ||
                        owner.menuItems.get(position).getItemType().equals("drink")) {
                    owner.crustName = "";

                    cartLabelBuilder = new StringBuilder(owner.itemName + " · " + owner.sizeName);

                    // Set Toppings list null
                    owner.selectedToppingsList = null;
                }

                final StringBuilder cartLabel = cartLabelBuilder;

                // The label goes into the chain right after "Cart", so the same item with the same
                // options yields the same label each time.
                owner.database.n(owner.firebaseAuth.f.l.k)
                        .n("Cart")
                        .n(cartLabel.toString())
                        .c(new CartAddCallback(owner, position, cartLabel, 5));

                ((MaterialButton) controls.addButton).setVisibility(View.GONE);
                ((LinearLayout) controls.quantityLayout).setVisibility(View.VISIBLE);
                break;
            }
            default: {
                CartControlsBinding controls = this.controls;
                // A quantity text that is not a number throws NumberFormatException here.
                if (Integer.parseInt(((TextView) controls.quantityText).getText().toString()) == 1) {
                    ((LinearLayout) controls.quantityLayout).setVisibility(View.GONE);
                    ((MaterialButton) controls.addButton).setVisibility(View.VISIBLE);

                    ((TextView) controls.quantityText).setText("0");

                    TaskDispatcher onRemoveFromCartClickListener = new TaskDispatcher(this, 24);
                    // The reset to "0" and the button swap happen before this call, so the row
                    // shows as empty whatever the call later does.
                    this.owner.database.n(this.owner.currentUser.l.k).n("Cart").c(onRemoveFromCartClickListener);
                } else {
                    // Point the user to the cart list.
                    ClickDispatcher viewTheCartListener = new ClickDispatcher(this, 17);
                    // A dialog that cannot be cancelled leaves its two buttons as the only way
                    // out; Cancel uses QuantityDialogClickListener mode 1, which dismisses
                    // itemDialog.
                    this.owner.itemDialog.setCancelable(false);
                    this.owner.itemDialog.setCanceledOnTouchOutside(false);
                    ((TextView) this.owner.itemDialog.findViewById(2131297147)).setText("");
                    ((TextView) this.owner.itemDialog.findViewById(2131296802)).setText("This item may have customization. Visit to the cart list to remove items from cart.");
                    ((TextView) this.owner.itemDialog.findViewById(2131296844)).setText("Cancel");
                    ((TextView) this.owner.itemDialog.findViewById(2131296907)).setText("View Cart");
                    this.owner.itemDialog.findViewById(2131296844).setOnClickListener(new QuantityDialogClickListener(this.owner, 1));
                    this.owner.itemDialog.findViewById(2131296907).setOnClickListener(viewTheCartListener);
                    this.owner.itemDialog.findViewById(2131297147).setVisibility(View.GONE);
                    this.owner.itemDialog.findViewById(2131296844).setVisibility(View.VISIBLE);
                    this.owner.itemDialog.show();
                }
                break;
            }
        }
    }
}
