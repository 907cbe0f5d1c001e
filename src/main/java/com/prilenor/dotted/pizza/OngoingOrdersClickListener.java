/*
 * Handles the two taps of the ongoing-orders screen: index 0 closes the activity, and any other
 * index opens CartActivity with the "deliveryType" extra set to "Delivery at".
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;

public final class OngoingOrdersClickListener implements View.OnClickListener {
    public final int index;
    public final OngoingOrdersActivity activity;

    public OngoingOrdersClickListener(OngoingOrdersActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, CartActivity.class).putExtra("deliveryType", "Delivery at"));
        }
    }

}
