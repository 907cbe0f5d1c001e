/*
 * Row holder for the menu list, carrying a cart-controls binding and a cart observer that are
 * assigned after construction.
 */
package com.prilenor.dotted.pizza.MenuList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.detail.CartControlsBinding;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public CartControlsBinding binding;
    public database.Observable cartObserver;

    public MenuViewHolder(View view) {
        super(view);
    }
}
