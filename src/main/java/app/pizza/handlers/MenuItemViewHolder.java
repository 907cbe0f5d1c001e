/*
 * Plain holder for one menu card view; MenuAdapter assigns its binding right after constructing
 * it.
 */
package app.pizza.handlers;

import app.maps.ItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public ItemBinding binding;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
    }
}
