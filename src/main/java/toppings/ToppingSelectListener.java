package toppings;

import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.ToppingSelectionListener;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

/**
 * Topping selection of MenuListAdapter's item sheet: a checked topping adds its price and joins the selected
 * list, an unchecked one is taken off again; then the sheet's total is recomputed.
 */
public final class ToppingSelectListener implements ToppingSelectionListener {
    public final MenuListAdapter adapter;
    public final int kind;

    public ToppingSelectListener(MenuListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onToppingSelected(int price, boolean selected, ToppingsListModel topping) {
        if (selected) {
            // Adding and then subtracting the same price keeps toppingsPrice equal to the sum of
            // the checked toppings. DialogCancelListener resets it to 0.
            adapter.toppingsPrice += price;
            adapter.selectedToppingsList.add(topping);
        } else {
            adapter.toppingsPrice -= price;
            // remove(Object) drops only the first equal entry.
            adapter.selectedToppingsList.remove(topping);
        }
        // The total is recomputed on both paths, after the price has changed.
        adapter.updateTotalPrice();
    }
}
