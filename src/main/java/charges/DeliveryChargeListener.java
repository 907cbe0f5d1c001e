package charges;

import com.prilenor.dotted.pizza.CartActivity;
import com.prilenor.dotted.pizza.CartDataListener;

import database.Observable;
import snapshot.DataSnapshot;

/**
 * Listener on Admin/Delivery charge (the charge in rupees per kilometre): sets the cart's delivery charge for the
 * chosen address's distance (in metres; 0 for takeaway and dine-in), then reads the cart once more so
 * CartDataListener shows the totals with it.
 */
public final class DeliveryChargeListener implements Observable {
    public final CartActivity activity;
    public final float distance;

    public DeliveryChargeListener(CartActivity activity, float distance) {
        this.activity = activity;
        this.distance = distance;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Object rate = snapshot.getValue();
        // Rate per kilometre times metres over 1000, rounded: 10 per km over 2500 m gives 25. A
        // missing or non-numeric rate gives 0.
        activity.deliveryCharge = rate instanceof Number ? Math.round(((Number) rate).floatValue() * distance / 1000f) : 0;
        // The cart is read only after the charge is set, so the totals include it.
        activity.usersRef.n(activity.currentUser.l.k).n("Cart").c(new CartDataListener(activity, 1));
    }
}
