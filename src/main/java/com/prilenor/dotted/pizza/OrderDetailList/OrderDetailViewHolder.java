/*
 * Row holder that keeps the row's binding and the listener registered on "Rated items", so
 * onViewRecycled can remove that listener.
 */
package com.prilenor.dotted.pizza.OrderDetailList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.detail.OrderDetailBinding;

public final class OrderDetailViewHolder extends RecyclerView.ViewHolder {
    public OrderDetailBinding binding;
    public database.Observable ratedListener;

    public OrderDetailViewHolder(View view) {
        super(view);
    }
}
