/*
 * Row holder for branch items whose public views are null after construction and are filled in by
 * BranchListAdapter.onCreateViewHolder.
 */
package com.prilenor.dotted.pizza.BranchList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BranchViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView addressView;
    public LinearLayout layout;

    public BranchViewHolder(View view) {
        super(view);
    }
}
