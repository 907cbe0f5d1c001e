package com.prilenor.dotted.pizza.OrderDetailList;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.widgets.ClickDispatcher;

import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.UserRatingListModel;

import java.util.ArrayList;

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
        OrderDetailAdapter adapter2 = adapter;
        ArrayList arrayList = adapter2.items;
        int i = position;
        String str = "Name : " + ((OrderItemsListModel) arrayList.get(i)).getItemName();
        itemNameView.setText(str);
        // Pre-fill with the rating this user already gave the item, if any
        float floatValue = 0.0f;
        for (int i2 = 0; i2 < adapter2.userRatings.size(); i2++) {
            if (((UserRatingListModel) adapter2.userRatings.get(i2)).getItemName().equals(((OrderItemsListModel) adapter2.items.get(i)).getItemName())) {
                floatValue = ((UserRatingListModel) adapter2.userRatings.get(i2)).getRating();
            }
        }
        ratingBar.setRating(floatValue);
        ratingDialog.show();
        ClickDispatcher positiveListener =
                new ClickDispatcher(this, 18);
        positiveButton.setOnClickListener(positiveListener);
        SubmitRatingListener negativeListener =
                new SubmitRatingListener(this, floatValue);
        negativeButton.setOnClickListener(negativeListener);
        return true;
    }
}
