/*
 * Holds a snapshot of one order's status, order time, delivery duration and delivery type, so that
 * OrderItemDetailActivity.updateOrderStatus can be run later with exactly those values when this
 * runnable is posted.
 */
package com.prilenor.dotted.pizza;

/**
 * Deferred call that updates the order status again, so the countdown text refreshes. Every index
 * does the same thing.
 */
public final class OrderItemRunnable implements Runnable {
    /**
     * Only selects the switch branch; all three branches make the same call, so its value has no
     * effect on the result.
     */
    public final int index;
    public final OrderItemDetailActivity activity;
    public final String orderStatus;
    public final String orderTime;
    public final long deliveryDuration;
    public final String deliveryType;

    /**
     * Every value is stored as given and never changed, so each run passes the same arguments.
     */
    public OrderItemRunnable(OrderItemDetailActivity activity, String orderStatus, String orderTime, long deliveryDuration, String deliveryType, int index) {
        this.index = index;
        this.activity = activity;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.deliveryDuration = deliveryDuration;
        this.deliveryType = deliveryType;
    }

    @Override
    public final void run() {
       switch (index) {
           case 0:
               {
                   OrderItemDetailActivity.updateOrderStatus(activity, orderStatus, orderTime, deliveryDuration, deliveryType);
                   break;
               }
           case 1:
               {
                   OrderItemDetailActivity.updateOrderStatus(activity, orderStatus, orderTime, deliveryDuration, deliveryType);
                   break;
               }
           default:
               {
                   OrderItemDetailActivity.updateOrderStatus(activity, orderStatus, orderTime, deliveryDuration, deliveryType);
                   break;
               }
       }
    }

}
