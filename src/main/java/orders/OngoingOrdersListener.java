package orders;

import com.prilenor.dotted.pizza.OrderItemDetailActivity;
import com.prilenor.dotted.pizza.OrderList.OrderDetailsModel;

import database.Observable;
import databinding.ActivityOrderItemDetailBinding;
import snapshot.DataSnapshot;

/**
 * Listener on Users/&lt;uid&gt;/Ongoing orders/&lt;orderId&gt; (kind 27): fills the order summary of
 * OrderItemDetailActivity and starts the status display from the order's status, time, delivery duration and type.
 */
public final class OngoingOrdersListener implements Observable {
    public final OrderItemDetailActivity activity;
    public final int kind;

    public OngoingOrdersListener(OrderItemDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // A missing or empty order node leaves the screen as it is, and the running status
        // countdown keeps going.
        if (!snapshot.exists() || !snapshot.hasChildren()) {
            return;
        }
        OrderDetailsModel order = (OrderDetailsModel) snapshot.getValue(OrderDetailsModel.class);
        ActivityOrderItemDetailBinding binding = activity.binding;
        // The order id and OTP are passed through String.valueOf, so setText gets text rather than
        // a resource id.
        binding.orderIdText.setText(String.valueOf(order.getOrderId()));
        binding.dateText.setText(order.getOrderDate() + " at " + order.getOrderTime());
        binding.paymentText.setText(order.getPaymentType());
        binding.phoneText.setText(order.getPhoneNumber());
        binding.otpText.setText(String.valueOf(order.getOrderOTP()));
        binding.discountText.setText("\u20b9 " + order.getOrderDiscount());
        // A zero charge shows as FREE instead of ₹ 0.
        binding.deliveryChargeText.setText(order.getDeliveryCharge() == 0 ? "FREE" : "\u20b9 " + order.getDeliveryCharge());
        binding.packingChargeText.setText(order.getPackingCharge() == 0 ? "FREE" : "\u20b9 " + order.getPackingCharge());
        binding.priceText.setText("\u20b9 " + order.getOrderTotalPrice());
        // Grand total = total price + discount - delivery - packing. For example, 500 + 50 - 40 -
        // 10 gives ₹ 500.
        binding.grandTotalText.setText("\u20b9 " + (order.getOrderTotalPrice() + order.getOrderDiscount()
                - order.getDeliveryCharge() - order.getPackingCharge()));
        binding.addressLabel.setText(order.getDeliveryType());
        binding.locationText.setText(order.getOrderLocationName());
        // One countdown at a time: the chain of the previous status stops here.
        activity.statusHandler.removeCallbacksAndMessages(null);
        // This runs after the old callbacks are removed, so only the chain for the new status is
        // left running.
        OrderItemDetailActivity.updateOrderStatus(activity, order.getOrderStatus(), order.getOrderTime(),
                order.getOrderDeliveryDuration(), order.getDeliveryType());
    }
}
