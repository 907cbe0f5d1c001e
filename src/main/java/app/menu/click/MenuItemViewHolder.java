package app.menu.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.detail.CartItemHolder;

/**
 * ViewHolder for one menu item card; keeps the card's view bindings.
 */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Card bindings; null until assigned after construction.
     */
    public CartItemHolder holder;
    public database.Observable cartListener;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
    }
}
