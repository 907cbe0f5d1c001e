package com.google.android.gms.internal.ads;

import android.view.View;

/** App class merged into this package: the view binding of OrderHistoryDetailActivity. */
public final class Zi {
    public final View root, a, b, contentView, c, listView, addressLabel, dateText, deliveryChargeText, discountText,
            grandTotalText, labelView, locationText, orderIdText, packingChargeText, paymentText, phoneText, statusText,
            totalText;

    public Zi(View root, View backButton, View scrollView, View recyclerView, View addressLabel, View dateText,
            View deliveryChargeText, View discountText, View grandTotalText, View itemCountText, View locationText,
            View orderIdText, View packingChargeText, View paymentText, View phoneText, View statusText,
            View totalText) {
        this.root = root;
        a = backButton;
        b = contentView = scrollView;
        c = listView = recyclerView;
        this.addressLabel = addressLabel;
        this.dateText = dateText;
        this.deliveryChargeText = deliveryChargeText;
        this.discountText = discountText;
        this.grandTotalText = grandTotalText;
        labelView = itemCountText;
        this.locationText = locationText;
        this.orderIdText = orderIdText;
        this.packingChargeText = packingChargeText;
        this.paymentText = paymentText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.totalText = totalText;
    }
}
