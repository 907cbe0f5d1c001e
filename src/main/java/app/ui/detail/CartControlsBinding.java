package app.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.button.MaterialButton;

/** View binding of the menu item card (MenuListAdapter), with its quantity stepper (quantityLayout, quantityText). */
public final class CartControlsBinding {
    /**
     * Fields are final and set only in the constructor, so one binding holds the views of one
     * inflated card for its whole life.
     */
    public final CardView root, cardView;
    public final MaterialButton addButton;
    public final View divider;
    public final ImageView vegMark, itemImage;
    public final LinearLayout quantityLayout;
    public final RatingBar ratingBar;
    public final TextView ratingsCount, bestSellerLabel, detailsText, addText, itemDescription, itemName, itemPrice,
            quantityText, vegText;

    /**
     * The parameter order differs from the field order (cardView comes after quantityLayout). Many
     * parameters share a type, so a swapped argument still compiles; callers must follow this
     * order.
     */
    public CartControlsBinding(CardView root, MaterialButton addButton, View divider, ImageView vegMark,
            ImageView itemImage, LinearLayout quantityLayout, CardView cardView, RatingBar ratingBar,
            TextView ratingsCount, TextView bestSellerLabel, TextView detailsText, TextView addText, TextView itemDescription,
            TextView itemName, TextView itemPrice, TextView quantityText, TextView vegText) {
        this.root = root;
        this.addButton = addButton;
        this.divider = divider;
        this.vegMark = vegMark;
        this.itemImage = itemImage;
        this.quantityLayout = quantityLayout;
        this.cardView = cardView;
        this.ratingBar = ratingBar;
        this.ratingsCount = ratingsCount;
        this.bestSellerLabel = bestSellerLabel;
        this.detailsText = detailsText;
        this.addText = addText;
        this.itemDescription = itemDescription;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.quantityText = quantityText;
        this.vegText = vegText;
    }
}
