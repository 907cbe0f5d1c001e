package com.prilenor.dotted.pizza.ToppingsList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the toppings list; BranchListAdapter finds and sets the check box and the price text. */
public final class ToppingsViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both fields start null until BranchListAdapter sets them.
     */
    public CheckBox toppingCheckBox;
    public TextView priceView;

    public ToppingsViewHolder(View itemView) {
        super(itemView);
    }
}
