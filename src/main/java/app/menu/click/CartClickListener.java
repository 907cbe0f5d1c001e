/*
 * Handles two kinds of tap on a menu card, chosen by the mode given at construction. In mode 0 it
 * reads the checked size, crust and selected toppings from the adapter's item sheet and stores
 * them on the adapter. It then builds a cart key string and issues a call chain on userRef under
 * "Cart" with that key, passing a CartAddCallback that holds the key and the item index. The card
 * then shows its quantity row instead of the Add button. In any other mode it reads the card's
 * quantity text and either resets the card or opens the adapter's shared loadingDialog.
 */
package app.menu.click;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import callbacks.CartAddCallback;
import app.dispatch2.DispatchHandler;
import app.layout.coordinator.ToppingComparator;
import app.ui.detail.CartItemHolder;
import app.widgets.ClickDispatcher;

import com.google.android.material.button.MaterialButton;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.R;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Mode 0: the user confirmed the item customization and tapped "Add to Cart"; builds the
 * cart entry name from the chosen options and writes it under "Cart".
 * Other modes: the user tapped the minus button on the card; at quantity 1 the card is reset
 * and the cart is updated, otherwise a dialog points to the cart list.
 */
public final class CartClickListener implements View.OnClickListener {

    public final PizzaMenuAdapter owner;
    public final int mode;
    public final CartItemHolder holder;
    /**
     * Index into owner.menuItems; it must still be valid when the tap arrives, since mode 0 calls
     * get on that list several times.
     */
    public final int position;

    public CartClickListener(final PizzaMenuAdapter adapter, CartItemHolder itemHolder, int position, int mode) {
        this.mode = mode;
        owner = adapter;
        holder = itemHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
        case 0 -> {
            owner.bottomSheet.cancel();
            LinearLayout container = (LinearLayout) holder.quantityLayout;
            container.setVisibility(View.VISIBLE);
            MaterialButton addButton = (MaterialButton) holder.addButton;
            addButton.setVisibility(View.GONE);
            owner.bottomSheet.dismiss();
            ArrayList<MenuListModel> list = owner.menuItems;
            int index = position;
            // These adapter fields are overwritten on every add, so they hold the values of the
            // last item added.
            owner.itemImage = list.get(index).getItemImage();
            owner.itemType = list.get(index).getItemType();
            owner.itemName = list.get(index).getItemName();

            RadioGroup radioGroup = owner.sheetBinding.sortGroup;
            // A size option must be checked in sortGroup here, otherwise findViewById returns null
            // and reading its text throws.
            RadioButton radioButton = owner.bottomSheet.findViewById(radioGroup.getCheckedRadioButtonId());
            owner.sizeName = radioButton.getText().toString();

            StringBuilder sb = new StringBuilder();
            if (list.get(index).getItemType().equals("pizza")) {
                // Drop the fixed 13-character suffix of the option label
                String sizeText = owner.sizeName;
                // The label must have at least 13 characters or substring throws; a 20-character
                // label keeps only its first 7 characters.
                owner.sizeName = sizeText.substring(0, sizeText.length() - 13);

                RadioGroup radioGroup2 = owner.sheetBinding.radioGroup;
                RadioButton optionButton = owner.bottomSheet.findViewById(radioGroup2.getCheckedRadioButtonId());
                String crust = optionButton.getText().toString();
                owner.crustName = crust;

                // Cart key format: "name · size · crust", then one " · topping" per selected
                // topping.
                String buildProductName = owner.itemName + " \u00b7 " + owner.sizeName + " \u00b7 " + owner.crustName;
                StringBuilder sbDetail = new StringBuilder(buildProductName);

                if (owner.selectedToppings != null) {
                    ArrayList<ToppingsListModel> toppings = owner.selectedToppings;
                    // The adapter's own list is sorted in place, so the topping order in the key
                    // is set by ToppingComparator rather than by the order of selection.
                    Collections.sort(toppings, new ToppingComparator(4));
                    for (int t = 0; t < toppings.size(); t++) {
                        sbDetail.append(" \u00b7 ").append(toppings.get(t).getToppingName());
                    }
                }
                sb = sbDetail;
            }
            String itemType = list.get(index).getItemType();
            // For these types sb is replaced with "name · size" and toppings are cleared;
            // other types that are not pizza keep an empty key.
            if (itemType.equals("burger") || list.get(index).getItemType().equals("sides") || list.get(index).getItemType().equals("drink")) {
                // sizeName still holds the full option label here, because the suffix is cut only
                // in the pizza branch.
                owner.crustName = "";
                String flavour = owner.itemName + " \u00b7 " + owner.sizeName;
                sb = new StringBuilder(flavour);
                // Setting the list to null leaves it in the state that the pizza branch's null
                // check already handles.
                owner.selectedToppings = null;
            }
            // The callback receives the same StringBuilder that forms the key, together with the
            // item index.
            CartAddCallback dispatch = new CartAddCallback(owner, index, sb, 2);
            owner.userRef.n(owner.auth.f.l.k).n("Cart").n(sb.toString()).c(dispatch);

            // The card's visibility is set again after the call is issued, ending in the same
            // state as at the start of this branch.
            MaterialButton addBtn = (MaterialButton) holder.addButton;
            addBtn.setVisibility(View.GONE);
            LinearLayout cont = (LinearLayout) holder.quantityLayout;
            cont.setVisibility(View.VISIBLE);
        }
        default -> {
            // The card's quantity text must be a plain integer, or parseInt throws
            // NumberFormatException.
            int itemQuantity = Integer.parseInt(((TextView) holder.quantityText).getText().toString());
            if (itemQuantity == 1) {
                // Quantity 1 → reset the card and update the cart
                LinearLayout container = (LinearLayout) holder.quantityLayout;
                container.setVisibility(View.GONE);
                MaterialButton addButton = (MaterialButton) holder.addButton;
                addButton.setVisibility(View.VISIBLE);
                ((TextView) holder.quantityText).setText("0");
                DispatchHandler callback = new DispatchHandler(this, 15);
                owner.userRef.n(owner.currentUser.l.k).n("Cart").c(callback);
            } else {
                // More than 1 → show "customizable in cart" dialog
                ClickDispatcher viewCartDispatch = new ClickDispatcher(this, 3);
                // Back presses and outside taps cannot close the dialog, so only its buttons do;
                // Cancel uses QuantityClickListener mode 1, which dismisses this same
                // loadingDialog.
                owner.loadingDialog.setCancelable(false);
                owner.loadingDialog.setCanceledOnTouchOutside(false);
                ((TextView) owner.loadingDialog.findViewById(R.id.dialog_header)).setText("");
                ((TextView) owner.loadingDialog.findViewById(R.id.dialog_message)).setText("This item may have customization. Visit to the cart list to remove items from cart.");
                ((TextView) owner.loadingDialog.findViewById(R.id.dialog_negative)).setText("Cancel");
                ((TextView) owner.loadingDialog.findViewById(R.id.dialog_positive)).setText("View Cart");
                owner.loadingDialog.findViewById(R.id.dialog_negative).setOnClickListener(new QuantityClickListener(owner, 1));
                owner.loadingDialog.findViewById(R.id.dialog_positive).setOnClickListener(viewCartDispatch);
                owner.loadingDialog.findViewById(R.id.dialog_header).setVisibility(View.GONE);
                owner.loadingDialog.findViewById(R.id.dialog_negative).setVisibility(View.VISIBLE);
                owner.loadingDialog.show();
            }
        }
        }
    }
}
