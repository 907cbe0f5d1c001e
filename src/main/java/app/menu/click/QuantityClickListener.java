/*
 * Handles taps in the adapter's item sheet and dialog, by mode: closing the sheet, dismissing
 * loadingDialog, or stepping the sheet's quantity text up or down by one and then calling
 * updateTotal. The quantity is read back from the TextView on every tap, so this class keeps no
 * count of its own.
 */
package app.menu.click;

import android.view.View;
import android.widget.TextView;

import app.ui.detail.DetailBinding;

/**
 * Fired for quantity-picker taps. Mode 0 closes the bottom sheet.
 * Mode 1 dismisses the loading dialog. Mode 2 increments quantity and updates the total.
 * Other modes decrement quantity and update the total.
 */
public final class QuantityClickListener implements View.OnClickListener {

    public final PizzaMenuAdapter owner;
    public final int mode;

    public QuantityClickListener(PizzaMenuAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                owner.bottomSheet.cancel();
            }
            case 1 -> {
                owner.loadingDialog.dismiss();
            }
            case 2 -> {
                DetailBinding binding = owner.sheetBinding;
                TextView quantityText = binding.quantityText;
                String textStr = quantityText.getText().toString();
                // parseInt throws NumberFormatException if the text is not a plain integer; for
                // example, "3" becomes "4".
                int qty = Integer.parseInt(textStr);
                int newQty = qty + 1;
                String newText = String.valueOf(newQty);
                quantityText.setText(newText);
                owner.updateTotal();
            }
            default -> {
                // Decrement quantity — cancel the sheet instead when the quantity is 1
                TextView quantityText = owner.sheetBinding.quantityText;
                String textStr = quantityText.getText().toString();
                int qty = Integer.parseInt(textStr);
                // At quantity 1 the sheet is closed instead, so this path never shows a value
                // below 1; for example, "5" becomes "4".
                boolean isOne = qty == 1;
                if (isOne) {
                    owner.bottomSheet.cancel();
                } else {
                    // The same view is read a second time, so current always equals qty here.
                    TextView qtyText = owner.sheetBinding.quantityText;
                    String qtyStr = qtyText.getText().toString();
                    int current = Integer.parseInt(qtyStr);
                    int updated = current - 1;
                    String dispText = String.valueOf(updated);
                    qtyText.setText(dispText);
                    owner.updateTotal();
                }
            }
        }
    }
}
