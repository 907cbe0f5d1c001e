package dialogs;

import android.content.DialogInterface;

import app.menu.click.PizzaMenuAdapter;

import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;

/**
 * Cancel listener of the item sheets: when the sheet closes, the toppings chosen in it no longer count, so the
 * adapter's toppings price goes back to 0 (kind 1: PizzaMenuAdapter, kind 2: MenuListAdapter).
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * The field is typed Object because it holds either adapter; kind picks the cast.
     */
    public final Object adapter;
    public final int kind;

    public DialogCancelListener(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Any kind other than 1 is cast to MenuListAdapter, so an adapter that does not match its
        // kind fails with ClassCastException.
        if (kind == 1) {
            ((PizzaMenuAdapter) adapter).extraPrice = 0;
        } else {
            ((MenuListAdapter) adapter).toppingsPrice = 0;
        }
    }
}
