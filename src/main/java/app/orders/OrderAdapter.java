package app.orders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pizza.handlers.ItemClickListener;

import com.prilenor.dotted.pizza.OrderList.OrderDetailsModel;

import java.util.ArrayList;

/**
 * Order list of HistoryActivity (past orders) and OngoingOrdersActivity (active orders): one row per order with
 * its id, date and time, total and status; a tap opens the order's detail screen (ItemClickListener 1).
 */
public final class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList orders;
    public final boolean activeOrders;

    public OrderAdapter(Context context, ArrayList orders, boolean activeOrders) {
        this.context = context;
        this.orders = orders;
        this.activeOrders = activeOrders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The three TextViews are read back by index when binding: 0 is the id, 1 the date and
        // time, 2 the total and status. Changing the count or order breaks that binding.
        for (int i = 0; i < 3; i++) {
            row.addView(new TextView(parent.getContext()));
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderDetailsModel order = (OrderDetailsModel) orders.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText("Order #" + order.getOrderId());
        ((TextView) row.getChildAt(1)).setText(order.getOrderDate() + " at " + order.getOrderTime());
        ((TextView) row.getChildAt(2)).setText("\u20b9 " + order.getOrderTotalPrice() + " \u00b7 " + order.getOrderStatus());
        // The position is fixed at bind time, so a row that moves without being rebound reports
        // its old position.
        row.setOnClickListener(new ItemClickListener(this, position, 1));
    }
}
