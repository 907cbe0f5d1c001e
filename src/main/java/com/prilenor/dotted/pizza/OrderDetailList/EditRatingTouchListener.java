/*
 * Opens the row's rating dialog in edit mode when the row's rating bar is touched and released. It
 * fills in the title and item name, then looks in adapter.userRatings for the user's earlier
 * rating of an item with the same name and preloads the dialog's bar with it. It then sets
 * listeners on both buttons. The negative button gets a SubmitRatingListener that carries the
 * earlier rating, so the stored average can be corrected.
 */
package com.prilenor.dotted.pizza.OrderDetailList;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.widgets.ClickDispatcher;

import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.UserRatingListModel;

public final class EditRatingTouchListener implements View.OnTouchListener {
    public final OrderDetailAdapter adapter;
    public final TextView titleView;
    public final TextView itemNameView;
    public final int position;
    public final RatingBar ratingBar;
    public final Dialog ratingDialog;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public EditRatingTouchListener(int position, Dialog ratingDialog,
                      RatingBar ratingBar, TextView titleView, TextView itemNameView, TextView positiveButton, TextView negativeButton, OrderDetailAdapter adapter) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.itemNameView = itemNameView;
        this.position = position;
        this.ratingBar = ratingBar;
        this.ratingDialog = ratingDialog;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every event of the touch is taken, so the shown rating stays; the dialog opens once, on
        // release.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        titleView.setText("Edit your rating");
        String str = "Name : " + ((OrderItemsListModel) adapter.items.get(position)).getItemName();
        itemNameView.setText(str);
        // Pre-fill with the rating this user already gave the item, if any
        float floatValue = 0.0f;
        // Items are matched by name. If several entries match, the last one wins; if none match,
        // the bar starts at zero.
        for (int i = 0; i < adapter.userRatings.size(); i++) {
            if (((UserRatingListModel) adapter.userRatings.get(i)).getItemName().equals(((OrderItemsListModel) adapter.items.get(position)).getItemName())) {
                floatValue = ((UserRatingListModel) adapter.userRatings.get(i)).getRating();
            }
        }
        ratingBar.setRating(floatValue);
        ratingDialog.show();
        // These listeners replace any that RatingDialogOpener put on the same buttons, because the
        // two share one dialog for each row.
        ClickDispatcher positiveListener =
                new ClickDispatcher(this, 18);
        positiveButton.setOnClickListener(positiveListener);
        // floatValue is captured at release time, so later moves of the bar do not change the
        // rating that is taken out of the average.
        SubmitRatingListener negativeListener =
                new SubmitRatingListener(this, floatValue);
        negativeButton.setOnClickListener(negativeListener);
        return true;
    }
}
