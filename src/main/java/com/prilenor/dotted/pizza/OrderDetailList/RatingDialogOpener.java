/*
 * Opens the row's rating dialog for a first rating. It sets the title and item name, resets the
 * bar to zero and puts DialogButtonListener instances on both buttons, then shows the dialog. The
 * positive button gets index 0, which cancels. The negative button gets index 1, which submits
 * through OrderDetailAdapter.submitRating. Both listeners read the dialog, the bar and the
 * position back from this object.
 */
package com.prilenor.dotted.pizza.OrderDetailList;

import android.app.Dialog;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;

public final class RatingDialogOpener implements View.OnClickListener {
    public final OrderDetailAdapter adapter;
    public final TextView titleView;
    public final TextView itemNameView;
    public final int position;
    public final RatingBar ratingBar;
    public final TextView positiveButton;
    public final Dialog ratingDialog;
    public final TextView negativeButton;

    public RatingDialogOpener(int position, Dialog ratingDialog,
                      RatingBar ratingBar, TextView titleView, TextView itemNameView, TextView positiveButton, TextView negativeButton, OrderDetailAdapter adapter) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.itemNameView = itemNameView;
        this.position = position;
        this.ratingBar = ratingBar;
        this.positiveButton = positiveButton;
        this.ratingDialog = ratingDialog;
        this.negativeButton = negativeButton;
    }

    @Override
    public final void onClick(View view) {
        titleView.setText("Choose your rating");
        String str = "Name : " + ((OrderItemsListModel) adapter.items.get(position)).getItemName();
        itemNameView.setText(str);
        // Starting at zero lets DialogButtonListener refuse a submit when no star was chosen.
        ratingBar.setRating(0.0f);
        DialogButtonListener positiveListener =
                new DialogButtonListener(this, 0);
        positiveButton.setOnClickListener(positiveListener);
        DialogButtonListener negativeListener =
                new DialogButtonListener(this, 1);
        negativeButton.setOnClickListener(negativeListener);
        // Handlers are set before the dialog is shown, because the dialog is shared with
        // EditRatingTouchListener, which installs its own.
        ratingDialog.show();
    }
}
