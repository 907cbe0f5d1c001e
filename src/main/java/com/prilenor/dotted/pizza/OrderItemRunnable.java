package com.prilenor.dotted.pizza;

/**
 * Deferred call that shows one order item's details. Every index does the same thing.
 */
public final class OrderItemRunnable implements Runnable {
    public final int index;
    public final OrderItemDetailActivity activity;
    public final String name;
    public final String detail;
    public final long itemId;
    public final String note;

    public OrderItemRunnable(OrderItemDetailActivity activity, String name, String detail, long itemId, String note, int index) {
        this.index = index;
        this.activity = activity;
        this.name = name;
        this.detail = detail;
        this.itemId = itemId;
        this.note = note;
    }

    @Override
    public final void run() {
       // All three branches make the same call, so index does not change the result.
       switch (index) {
           case 0:
               {
                   OrderItemDetailActivity.updateOrderStatus(activity, name, detail, itemId, note);
                   break;
               }
           case 1:
               {
                   OrderItemDetailActivity.updateOrderStatus(activity, name, detail, itemId, note);
                   break;
               }
           default:
               {
                   OrderItemDetailActivity.updateOrderStatus(activity, name, detail, itemId, note);
                   break;
               }
       }
    }

}
