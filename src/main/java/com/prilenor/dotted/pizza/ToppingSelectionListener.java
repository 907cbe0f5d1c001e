/*
 * Callback for a topping row's selection change, given its position, new state and model.
 */
package com.prilenor.dotted.pizza;

import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

public interface ToppingSelectionListener {
    void onToppingSelected(int position, boolean selected, ToppingsListModel toppingsListModel);
}
