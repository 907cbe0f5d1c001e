package com.prilenor.dotted.pizza.ToppingsList;

import android.widget.CompoundButton;

import com.prilenor.dotted.pizza.BranchList.BranchListAdapter;
import com.prilenor.dotted.pizza.ToppingSelectionListener;

/**
 * Check box listener of a topping row: hands the topping's price, the new checked state and the topping to the
 * adapter's listener (the ToppingSelectionListener of the item sheet).
 */
public final class ToppingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BranchListAdapter adapter;
    public final ToppingsViewHolder holder;
    /**
     * The position is the one captured at bind time; the topping is read at that index when the
     * box changes.
     */
    public final int position;

    public ToppingCheckListener(BranchListAdapter adapter, ToppingsViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ToppingsListModel topping = (ToppingsListModel) adapter.items.get(position);
        ((ToppingSelectionListener) adapter.listener).onToppingSelected(topping.getToppingPrice(), isChecked, topping);
    }
}
