/*
 * Handles the add and remove buttons of a cart row, and both change the stored quantity through
 * CartListAdapter.updateCart. Mode 0 adds one unit. Any other mode removes one unit, except that a
 * row holding exactly one unit first shows a confirmation in the adapter's shared dialog instead
 * of going straight to zero.
 */
package com.prilenor.dotted.pizza.CartList;

import app.widgets.ClickDispatcher;

import android.view.View;
import android.widget.TextView;

import com.prilenor.dotted.pizza.R;

public final class CartItemClickListener implements View.OnClickListener {
    public final int mode;
    public final CartListAdapter adapter;
    public final int position;

    public CartItemClickListener(CartListAdapter adapter, int i, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = position;
                CartListAdapter.updateCart(adapter, i, true);
                break;
            }
            default:
                // A quantity of 1 would drop to 0, so removal is routed through the Yes button of
                // the dialog, whose ClickDispatcher is given this listener and code 10.
                if (adapter.cartItems.get(position).getCartTotalItems() == 1) {
                    ClickDispatcher confirmRemoveListener =
                            new ClickDispatcher(this, 10);
                    // The dialog cannot be dismissed by a back press or an outside touch, so the
                    // user must pick one of its two buttons.
                    adapter.dialog.setCancelable(false);
                    adapter.dialog.setCanceledOnTouchOutside(false);
                    ((TextView) (adapter.dialog.findViewById(R.id.popUp_title)))
                            .setText("Remove item");
                    ((TextView) (adapter.dialog.findViewById(R.id.popUp_description)))
                            .setText("Do you really want to remove this item from the cart?");
                    ((TextView) (adapter.dialog.findViewById(R.id.popUp_cancel)))
                            .setText("No");
                    ((TextView) (adapter.dialog.findViewById(R.id.popUp_done)))
                            .setText("YES");
                    adapter.dialog.findViewById(R.id.popUp_cancel).setOnClickListener(new ClickDispatcher(adapter, 11));

                    adapter.dialog.findViewById(R.id.popUp_done).setOnClickListener(confirmRemoveListener);
                    adapter.dialog.findViewById(R.id.popUp_title).setVisibility(View.VISIBLE);
                    adapter.dialog.findViewById(R.id.popUp_cancel).setVisibility(View.VISIBLE);
                    adapter.dialog.show();
                } else {
                    CartListAdapter.updateCart(adapter, position, false);
                }
        }
    }
}
