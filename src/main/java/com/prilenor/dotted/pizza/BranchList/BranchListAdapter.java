/*
 * Feeds a RecyclerView with one of two row kinds, fixed per instance by the constructor used. The
 * no-argument constructor sets viewType 0 for store branch rows built from BranchListModel items.
 * The list constructor sets viewType 1 for topping rows built from ToppingsListModel items.
 * onCreateViewHolder inflates the matching layout and fills the holder's public view fields, and
 * onBindViewHolder copies the model text into them and attaches the click or check listener for
 * that position.
 */
package com.prilenor.dotted.pizza.BranchList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pizza.handlers.ItemClickListener;

import com.prilenor.dotted.pizza.R;
import com.prilenor.dotted.pizza.ToppingsList.ToppingCheckListener;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsViewHolder;

import java.util.ArrayList;

public final class BranchListAdapter extends RecyclerView.Adapter {
    public Object listener;
    /**
     * Chosen once by the constructor and used instead of RecyclerView's per-position view type, so
     * every row of one instance has the same kind.
     */
    public final int viewType;
    /**
     * Raw list cast to the model type of the current viewType on each access; the no-argument
     * constructor leaves it null, so it must be assigned before the adapter is laid out.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        // Both row kinds count the same way, one row per list entry.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                BranchViewHolder branchViewHolder = (BranchViewHolder) holder;
                branchViewHolder.nameView.setText((((BranchListModel) this.items.get(position)).getBranchName()));
                String item = ((BranchListModel) this.items.get(position)).getBranchAddress();
                branchViewHolder.addressView.setText(item);
                // Each bind creates a fresh listener carrying the current position, so a recycled
                // row never keeps the position of its earlier item.
                branchViewHolder.layout.setOnClickListener(new ItemClickListener(this, position, 2));
                break;
            default:
                ToppingsViewHolder toppingsViewHolder = (ToppingsViewHolder) holder;
                toppingsViewHolder.toppingCheckBox.setText((((ToppingsListModel) this.items.get(position)).getToppingName()));
                // The price text is a plus, the rupee sign and the integer price; for example,
                // price 40 shows as "+ ₹ 40".
                String price = "+ \u20b9 " + (((ToppingsListModel) this.items.get(position)).getToppingPrice());
                toppingsViewHolder.priceView.setText(price);
                toppingsViewHolder.toppingCheckBox.setOnCheckedChangeListener(new ToppingCheckListener(this, toppingsViewHolder, position));

                break;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the viewType field, not the parameter, because this adapter does not
        // override getItemViewType and so never reports distinct view types.
        switch (this.viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_branch_item, parent, false);

                BranchViewHolder viewHolder = new BranchViewHolder(view);
                viewHolder.nameView = view.findViewById(R.id.branch_name);
                viewHolder.addressView = view.findViewById(R.id.branch_address);
                viewHolder.layout = view.findViewById(R.id.main_layout);
                return viewHolder;
            default:
                View toppingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.toppings_item, parent, false);
                ToppingsViewHolder toppingViewHolder = new ToppingsViewHolder(toppingView);
                toppingViewHolder.toppingCheckBox = toppingView.findViewById(R.id.topping_checkBox);
                toppingViewHolder.priceView = toppingView.findViewById(R.id.price);
                return toppingViewHolder;
        }

    }

    public BranchListAdapter() {
        super();
        this.viewType = 0;
    }

    public BranchListAdapter(ArrayList items) {
        super();
        this.viewType = 1;
        this.items = items;
    }
}
