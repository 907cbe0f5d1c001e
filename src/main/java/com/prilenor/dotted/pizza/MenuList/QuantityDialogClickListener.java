package com.prilenor.dotted.pizza.MenuList;

import android.view.View;
import android.widget.TextView;

/**
 * Click handlers for the item dialogs; {@code mode} picks which one.
 *
 * <p>Modes:
 * <ul>
 *   <li>0 — cancel the bottom sheet</li>
 *   <li>1 — dismiss itemDialog</li>
 *   <li>2 — increment local quantity, refresh total</li>
 *   <li>other — decrement local quantity (cancels the bottom sheet if already at 1), refresh total</li>
 * </ul>
 */
public final class QuantityDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final MenuListAdapter owner;

    public QuantityDialogClickListener(MenuListAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                this.owner.bottomSheet.cancel();
                break;
            case 1:
                this.owner.itemDialog.dismiss();
                break;
            case 2: {
                String itemQuantity;
                TextView textView = this.owner.dialogBinding.quantityText;
                // The quantity is kept only in the TextView text. It must parse as an int,
                // otherwise parseInt throws.
                itemQuantity = String.valueOf(Integer.parseInt(textView.getText().toString()) + 1);
                textView.setText(itemQuantity);
                // The total is recomputed from the updated text, so the text must be set first.
                this.owner.updateTotalPrice();
                break;
            }
            default: {
                // Pressing minus at 1 closes the sheet instead of going to 0, so the quantity
                // never drops below 1 here.
                if (Integer.parseInt(this.owner.dialogBinding.quantityText.getText().toString()) == 1) {
                    this.owner.bottomSheet.cancel();
                } else {
                    String itemQuantity;
                    TextView textView = this.owner.dialogBinding.quantityText;
                    itemQuantity = String.valueOf(Integer.parseInt(textView.getText().toString()) - 1);
                    textView.setText(itemQuantity);
                    this.owner.updateTotalPrice();
                }
                break;
            }
        }
    }
}
