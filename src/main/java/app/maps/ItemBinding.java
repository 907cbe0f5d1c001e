package app.maps;

import android.view.View;

/** View binding of the suggested-item card in the cart (app.pizza.handlers.MenuAdapter). */
public final class ItemBinding {
    public final View root, addToCart, divider, itemImage, vegIcon, cardView, itemName, itemPrice;

    /**
     * Parameter order differs from field order: vegIcon comes before itemImage, and callers must
     * pass them that way.
     */
    public ItemBinding(View root, View addToCart, View divider, View vegIcon, View itemImage, View cardView,
            View itemName, View itemPrice) {
        this.root = root;
        this.addToCart = addToCart;
        this.divider = divider;
        this.itemImage = itemImage;
        this.vegIcon = vegIcon;
        this.cardView = cardView;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
    }
}
