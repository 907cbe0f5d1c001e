package databinding;

import android.view.View;

/** View binding of OrderHistoryDetailActivity. */
public final class ActivityOrderHistoryDetailBinding {
    public final View root, backButton, contentView, listView, addressLabel, dateText, deliveryChargeText, discountText,
            grandTotalText, itemCountText, locationText, orderIdText, packingChargeText, paymentText, phoneText,
            statusText, totalText;

    /**
     * Two parameters are renamed: scrollView is stored as contentView and recyclerView as
     * listView. Every field is a plain View, so callers cast before setting text.
     */
    public ActivityOrderHistoryDetailBinding(View root, View backButton, View scrollView, View recyclerView,
            View addressLabel, View dateText, View deliveryChargeText, View discountText, View grandTotalText,
            View itemCountText, View locationText, View orderIdText, View packingChargeText, View paymentText,
            View phoneText, View statusText, View totalText) {
        this.root = root;
        this.backButton = backButton;
        contentView = scrollView;
        listView = recyclerView;
        this.addressLabel = addressLabel;
        this.dateText = dateText;
        this.deliveryChargeText = deliveryChargeText;
        this.discountText = discountText;
        this.grandTotalText = grandTotalText;
        this.itemCountText = itemCountText;
        this.locationText = locationText;
        this.orderIdText = orderIdText;
        this.packingChargeText = packingChargeText;
        this.paymentText = paymentText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.totalText = totalText;
    }
}
