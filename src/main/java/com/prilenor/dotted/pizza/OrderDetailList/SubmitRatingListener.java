/*
 * Submit handler for the edit dialog. It closes the dialog, shows the progress dialog and reads
 * the item's menu node once. It passes the earlier rating to RatingUpdateCallback, which takes
 * that rating out of the stored average.
 */
package com.prilenor.dotted.pizza.OrderDetailList;

import android.view.View;
import android.widget.RatingBar;

import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;

public final class SubmitRatingListener implements View.OnClickListener {
    public final EditRatingTouchListener holder;
    public final float initialRating;

    @Override
    public final void onClick(View view) {
        holder.ratingDialog.dismiss();
        OrderDetailAdapter adapter = holder.adapter;
        int position = holder.position;
        RatingBar ratingBar = holder.ratingBar;
        adapter.progressDialog.show();
        // The menu node is keyed by item name, the same key RatingUpdateCallback writes back to.
        adapter.menuRef.child(
                ((OrderItemsListModel) adapter.items.get(position)).getItemName()).addSingleValueListener(new RatingUpdateCallback(adapter, initialRating, position, ratingBar));
    }

    public SubmitRatingListener(EditRatingTouchListener holder,
                           float initialRating) {
        this.holder = holder;
        this.initialRating = initialRating;
    }
}
