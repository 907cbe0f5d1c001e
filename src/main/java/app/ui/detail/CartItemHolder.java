package app.ui.detail;

import android.view.View;

/** View binding of the recommended-item card (PizzaMenuAdapter); same card shape as CartControlsBinding. */
public final class CartItemHolder {
    /**
     * Every field is a plain View, so callers cast before type-specific calls, as CartAddCallback
     * does with quantityText.
     */
    public final View root, addButton, divider, vegIcon, itemImage, quantityLayout, card, ratingBar, bestSellerText,
            detailsText, addText, descriptionText, nameText, priceText, quantityText, vegText;

    /**
     * Sixteen parameters share one type, so a swapped pair compiles and only shows on screen; pass
     * views in this order.
     */
    public CartItemHolder(View root, View addButton, View divider, View vegIcon, View itemImage, View quantityLayout,
            View card, View ratingBar, View bestSellerText, View detailsText, View addText, View descriptionText,
            View nameText, View priceText, View quantityText, View vegText) {
        this.root = root;
        this.addButton = addButton;
        this.divider = divider;
        this.vegIcon = vegIcon;
        this.itemImage = itemImage;
        this.quantityLayout = quantityLayout;
        this.card = card;
        this.ratingBar = ratingBar;
        this.bestSellerText = bestSellerText;
        this.detailsText = detailsText;
        this.addText = addText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.vegText = vegText;
    }
}
