package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of OrderItemDetailActivity: root, back button, content scroll, item list and the fifteen text
 * views in layout order (the order summary of OrderHistoryDetailActivity plus the OTP and the status title).
 */
public final class ActivityOrderItemDetailBinding {
    public final View root, backButton, scrollView, itemsList;
    /**
     * Fields keep the constructor's order, with otpText after deliveryChargeText and statusTitle
     * after orderIdText. Swapping two adjacent TextView arguments still compiles but binds the
     * wrong views.
     */
    public final TextView addressLabel, dateText, deliveryChargeText, otpText, discountText, grandTotalText, itemCountText,
            locationText, orderIdText, statusTitle, packingChargeText, paymentText, phoneText, statusMessage, priceText;

    public ActivityOrderItemDetailBinding(View root, View backButton, View scrollView, View recyclerView,
            TextView addressLabel, TextView dateText, TextView deliveryChargeText, TextView otpText,
            TextView discountText, TextView grandTotalText, TextView itemCountText, TextView locationText,
            TextView orderIdText, TextView statusTitle, TextView packingChargeText, TextView paymentText,
            TextView phoneText, TextView statusMessage, TextView priceText) {
        this.root = root;
        this.backButton = backButton;
        this.scrollView = scrollView;
        // Only recyclerView is renamed, to itemsList; every other parameter keeps its name.
        itemsList = recyclerView;
        this.addressLabel = addressLabel;
        this.dateText = dateText;
        this.deliveryChargeText = deliveryChargeText;
        this.otpText = otpText;
        this.discountText = discountText;
        this.grandTotalText = grandTotalText;
        this.itemCountText = itemCountText;
        this.locationText = locationText;
        this.orderIdText = orderIdText;
        this.statusTitle = statusTitle;
        this.packingChargeText = packingChargeText;
        this.paymentText = paymentText;
        this.phoneText = phoneText;
        this.statusMessage = statusMessage;
        this.priceText = priceText;
    }
}
