/*
 * Rebuilds the adapter's item sheet for one card in one of two layouts. Mode 0 shows the third row
 * and hides the second; mode 1 and every other mode do the reverse. Each branch installs a new
 * mode-0 ScrollChangeListener whose expanded flag matches the row shown. Each branch then calls
 * PizzaMenuAdapter.bindDetails for the stored holder and position.
 */
package app.menu.click;

import android.view.View;

/**
 * Switches the bottom sheet between its two header rows, installs the matching
 * scroll listener and rebinds the item details.
 */
public final class ExpandClickListener implements View.OnClickListener {

    public final PizzaMenuAdapter owner;
    public final int mode;
    public final MenuItemViewHolder itemHolder;
    public final int position;

    public ExpandClickListener(PizzaMenuAdapter adapter, MenuItemViewHolder holder, int position, int mode) {
        this.mode = mode;
        owner = adapter;
        itemHolder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
        case 0 -> {
            owner.sheetBinding.rowTwo.setVisibility(View.GONE);
            owner.sheetBinding.rowThree.setVisibility(View.VISIBLE);
            // The listener moves the scroll view's anchor only on scroll events, so the new flag
            // takes effect from the next scroll.
            owner.sheetBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(owner, true, 0));
            PizzaMenuAdapter.bindDetails(owner, itemHolder, position);
        }
        case 1 -> {
            owner.sheetBinding.rowTwo.setVisibility(View.VISIBLE);
            owner.sheetBinding.rowThree.setVisibility(View.GONE);
            owner.sheetBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(owner, false, 0));
            PizzaMenuAdapter.bindDetails(owner, itemHolder, position);
        }
        default -> {
            owner.sheetBinding.rowTwo.setVisibility(View.VISIBLE);
            owner.sheetBinding.rowThree.setVisibility(View.GONE);
            owner.sheetBinding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(owner, false, 0));
            PizzaMenuAdapter.bindDetails(owner, itemHolder, position);
        }
        }
    }
}
