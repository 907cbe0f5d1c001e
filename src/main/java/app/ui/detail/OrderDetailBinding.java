package app.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * View binding shared by two rows: the order-item row (OrderDetailAdapter, cart_item_layout) and the cart row
 * (CartListAdapter, custom_cart_share_item). Each constructor fills the fields of its row.
 */
public final class OrderDetailBinding {
    public CardView root;
    // Order-item row
    public View rateButton, itemImage, ratingBar;
    public TextView customizationText, nameText, priceText, quantityText, totalPriceText, ratedText;
    // Cart row (cart_items is the unit price, cart_new_price the "+" and cart_old_price the "-" control)
    public View imageView, quantityView, vegIndicator, addButton, removeButton;
    public TextView priceView, customizationView, nameView, totalPriceView;

    /**
     * Order-item row. Views are stored as View where the type is not needed; CartAddCallback casts
     * ratingBar back to RatingBar.
     */
    public OrderDetailBinding(CardView root, TextView rateButton, TextView customizationText, ImageView itemImage,
            TextView nameText, TextView priceText, TextView quantityText, TextView totalPriceText, TextView ratedText,
            RatingBar ratingBar) {
        this.root = root;
        this.rateButton = rateButton;
        this.customizationText = customizationText;
        this.itemImage = itemImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalPriceText = totalPriceText;
        this.ratedText = ratedText;
        this.ratingBar = ratingBar;
    }

    /**
     * Cart row; root is the only field both constructors set.
     */
    public OrderDetailBinding(CardView root, ImageView imageView, TextView quantityView, ImageView vegIndicator,
            TextView priceView, TextView addButton, TextView removeButton, TextView customizationView,
            TextView nameView, TextView totalPriceView) {
        this.root = root;
        this.imageView = imageView;
        this.quantityView = quantityView;
        this.vegIndicator = vegIndicator;
        this.priceView = priceView;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.customizationView = customizationView;
        this.nameView = nameView;
        this.totalPriceView = totalPriceView;
    }
}
