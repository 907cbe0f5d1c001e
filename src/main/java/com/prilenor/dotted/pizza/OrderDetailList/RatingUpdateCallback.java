/*
 * Handles the one-time read of an item's menu node when an existing rating is edited. It takes the
 * user's previous rating out of the stored average, then writes the new average and the count
 * reduced by one. Completion is passed to a CompletionListener. If the read fails, it dismisses
 * the progress dialog and shows the error message.
 */
package com.prilenor.dotted.pizza.OrderDetailList;

import android.widget.RatingBar;

import app.pizza.handlers.CompletionListener;

import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;

import snapshot.DataSnapshot;
import database.DatabaseError;
import database.Observable;

public final class RatingUpdateCallback implements Observable {
    public final OrderDetailAdapter adapter;
    public final float initialRating;
    public final int position;
    public final RatingBar ratingBar;

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.hasChildren()) {
            // Takes the user's previous rating out of the stored average and count
            int intValue = ((Integer) dataSnapshot.child("totalRating").getValue(Integer.class)).intValue();
            // Example: totalRating 4 and ratingStar 3.5 give a sum of 14. With initialRating 2,
            // the new average is (14 - 2) / 3 = 4.0 and the count becomes 3. With a count of 1,
            // the average is set to 0 and the count to 0.
            float floatValue = ((Float) dataSnapshot.child("ratingStar").getValue(Float.class)).floatValue() * ((float) intValue);
            float f = 0.0f;
            if (intValue != 1) {
                f = (floatValue - initialRating) / ((float) (intValue - 1));
            }
            // ratingStar is written without waiting for a result; only the totalRating write gets
            // a completion listener.
            adapter.menuRef.child(((OrderItemsListModel) adapter.items.get(position)).getItemName()).child("ratingStar").setValue(Float.valueOf(f));
            adapter.menuRef.child(((OrderItemsListModel) adapter.items.get(position)).getItemName()).child("totalRating").setValue(Integer.valueOf(intValue - 1)).addOnCompleteListener(new CompletionListener(this, 11));
        }
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        adapter.progressDialog.dismiss();
        android.widget.Toast.makeText(adapter.context, databaseError.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }

    public RatingUpdateCallback(OrderDetailAdapter adapter,
                         float initialRating, int position, RatingBar ratingBar) {
        this.adapter = adapter;
        this.initialRating = initialRating;
        this.position = position;
        this.ratingBar = ratingBar;
    }
}
