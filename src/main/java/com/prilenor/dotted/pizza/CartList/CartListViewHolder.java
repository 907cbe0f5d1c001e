/*
 * Row holder for the cart list whose binding field is set by CartListAdapter right after
 * construction.
 */
package com.prilenor.dotted.pizza.CartList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.detail.OrderDetailBinding;

public final class CartListViewHolder extends RecyclerView.ViewHolder {
    public OrderDetailBinding binding;

    public CartListViewHolder(View view) {
        super(view);
    }
}
