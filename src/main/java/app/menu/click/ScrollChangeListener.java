/*
 * Repositions a scroll view inside a RelativeLayout on each scroll event. Mode 0 works on
 * PizzaMenuAdapter's sheet binding and any other mode on MenuListAdapter's dialog binding, with
 * the same steps in both. The expanded flag, fixed when the listener is installed, picks which
 * header row the scroll view sits below and whether rowTwo may hide.
 */
package app.menu.click;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;

/**
 * Places the scroll view below the expanded or the compact header row,
 * and shows/hides the compact row based on scroll position.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {

    public final boolean expanded;
    public final RecyclerView.Adapter owner;
    public final int mode;

    public ScrollChangeListener(RecyclerView.Adapter owner, boolean expanded, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.expanded = expanded;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldX, int oldY) {
        switch (mode) {
        case 0 -> {
            PizzaMenuAdapter self = (PizzaMenuAdapter) owner;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) self.sheetBinding.scrollView.getLayoutParams();
            if (expanded) {
                // Rule 3 is RelativeLayout.BELOW; addRule replaces any earlier anchor for that
                // rule, so switching between rowThree and rowTwo needs no removeRule.
                params.addRule(3, self.sheetBinding.rowThree.getId());
                self.sheetBinding.scrollView.setLayoutParams(params);
                // scrollY is in pixels: at 600 or less rowTwo is hidden, and at 601 or more it is
                // shown.
                if (scrollY <= 600) {
                    self.sheetBinding.rowTwo.setVisibility(View.GONE);
                } else {
                    self.sheetBinding.rowTwo.setVisibility(View.VISIBLE);
                }
            } else {
                // In the non-expanded layout rowTwo is always shown, whatever the scroll position.
                params.addRule(3, self.sheetBinding.rowTwo.getId());
                self.sheetBinding.scrollView.setLayoutParams(params);
                self.sheetBinding.rowTwo.setVisibility(View.VISIBLE);
            }
        }
        default -> {
            MenuListAdapter self = (MenuListAdapter) owner;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) self.dialogBinding.scrollView.getLayoutParams();
            if (expanded) {
                params.addRule(3, self.dialogBinding.rowThree.getId());
                self.dialogBinding.scrollView.setLayoutParams(params);
                if (scrollY <= 600) {
                    self.dialogBinding.rowTwo.setVisibility(View.GONE);
                } else {
                    self.dialogBinding.rowTwo.setVisibility(View.VISIBLE);
                }
            } else {
                params.addRule(3, self.dialogBinding.rowTwo.getId());
                self.dialogBinding.scrollView.setLayoutParams(params);
                self.dialogBinding.rowTwo.setVisibility(View.VISIBLE);
            }
        }
        }
    }
}
