/*
 * Handles clicks for several RecyclerView adapters and picks the behaviour by mode: adding a menu
 * item to the user's cart, opening an order's detail screen, choosing a delivery branch for
 * CartActivity, or, for any other mode, selecting a country in a picker list. The adapter and row
 * position are fixed at construction; on click each mode casts target to the adapter type it needs
 * and reads the row at that position. The cart write reports its result through CompletionListener
 * kind 0.
 */
package app.pizza.handlers;

import app.dispatch.MultiCallback;
import app.maps.ItemBinding;
import app.orders.OrderAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.prilenor.dotted.pizza.BranchList.BranchListAdapter;
import com.prilenor.dotted.pizza.BranchList.BranchListModel;
import com.prilenor.dotted.pizza.CartActivity;
import com.prilenor.dotted.pizza.CartList.CartListModel;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.OrderHistoryDetailActivity;
import com.prilenor.dotted.pizza.OrderItemDetailActivity;
import com.prilenor.dotted.pizza.OrderList.OrderDetailsModel;

import java.util.ArrayList;

import r4.f_2;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * The adapter the click came from; its concrete type must match mode.
     */
    public final RecyclerView.Adapter target;
    /**
     * Row index captured when the listener was created, not looked up again on click.
     */
    public final int position;
    // Selects which adapter's click handling runs
    public final int mode;

    /**
     * Used by MenuAdapter; the binding argument is not stored, and mode is fixed at 0.
     */
    public ItemClickListener(MenuAdapter target, ItemBinding binding, int position) {
        this.mode     = 0;
        this.target   = target;
        this.position = position;
    }

    public ItemClickListener(RecyclerView.Adapter target, int position, int mode) {
        this.mode     = mode;
        this.target   = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MenuAdapter adapter = (MenuAdapter) target;
                ArrayList<MenuListModel> items = adapter.items;
                int pos = position;

                String itemImage = items.get(pos).getItemImage();
                boolean isVeg = items.get(pos).isVeg();
                String itemType = items.get(pos).getItemType();
                String itemNameFormat = items.get(pos).getItemName();
                // Cart key and display name, for example "Garlic Bread" becomes "Garlic Bread ·
                // Regular", so adding the same item again targets the same child key.
                StringBuilder itemNameBuilder = new StringBuilder(Intrinsics.stringPlus(itemNameFormat, " · Regular"));
                String eligibility = "Regular";
                String freeItemMsg = "";

                // Price and total both take the regular price, since only the Regular size is
                // added from this button.
                int price = items.get(pos).getRegularPrice();
                int total = items.get(pos).getRegularPrice();

                CartListModel cartItem = new CartListModel(itemImage, isVeg, itemType, itemNameFormat, eligibility, freeItemMsg, itemNameBuilder.toString(), null, price, total, 1);
                // Writes under usersReference/<auth.f.l.k>/Cart/<key>; usersReference and auth are
                // set in MenuAdapter.onBindViewHolder before any card can be clicked.
                adapter.usersReference.child(adapter.auth.f.l.k)
                        .child("Cart")
                        .child(itemNameBuilder.toString())
                        .setValue(cartItem)
                        .addOnCompleteListener(new CompletionListener(adapter, 0));
                break;
            }
            case 1: {
                OrderAdapter adapter = (OrderAdapter) target;
                // activeOrders picks OrderItemDetailActivity, otherwise
                // OrderHistoryDetailActivity; both receive the order id of the clicked row.
                Intent intent = adapter.activeOrders ? new Intent(adapter.context, OrderItemDetailActivity.class) : new Intent(adapter.context, OrderHistoryDetailActivity.class);
                intent.putExtra("orderId", ((OrderDetailsModel) adapter.orders.get(position)).getOrderId());
                adapter.context.startActivity(intent);
                break;
            }
            case 2: {
                int pos = position;
                // The code depends only on the row: row 0 gives "NHL", any other row "MRJ", and
                // CompletionListener kind 2 later matches these codes to pick a branch
                // notification.
                String branchId = (pos == 0) ? "NHL" : "MRJ";
                BranchListAdapter adapter = (BranchListAdapter) target;
                MultiCallback callback = (MultiCallback) adapter.listener;
                String branchName = ((BranchListModel) adapter.items.get(pos)).getBranchName();
                String branchAddress = ((BranchListModel) adapter.items.get(pos)).getBranchAddress();
                // The adapter listener must be a MultiCallback whose target is the CartActivity.
                // Otherwise these casts throw.
                CartActivity activity = (CartActivity) callback.target;
                activity.binding.branchNameText.setText(branchName);
                activity.binding.branchAddressText.setText(branchAddress);
                activity.branchCode = branchId;
                // The sheet closes only after the texts and branchCode are updated, so
                // CartActivity then shows the chosen branch.
                activity.itemsSheet.cancel();
                break;
            }
            default: {
                f_2 adapter = (f_2) target;
                int pos = position;
                // Guards against a null list or a position past its end; such clicks change no
                // selection.
                if (adapter.a != null && adapter.a.size() > pos) {
                    CountryCodePicker picker = adapter.d;
                    r4.a_2 country = (r4.a_2) adapter.a.get(pos);
                    
                    CountryCodePicker ccPicker = picker;
                    // Remember the chosen country when the picker is set to keep the last selection
                    if ((Boolean) app.dispatch2.LibraryFields.get(ccPicker, "rememberLastSelection")) {
                        ccPicker.getContext().getSharedPreferences((String) app.dispatch2.LibraryFields.get(ccPicker, "CCP_PREF_FILE"), 0).edit().putString((String) app.dispatch2.LibraryFields.get(ccPicker, "selectionMemoryTag"), country.k).apply();
                    }
                    // Applied whether or not the choice was remembered.
                    picker.setCountryForNameCode(country.k);
                }
                // The keyboard is hidden and adapter.g dismissed only when the click has a view
                // and the row holds a non-null country.
                if (view != null && adapter.a != null && adapter.a.size() > pos && adapter.a.get(pos) != null) {
                    InputMethodManager imm = (InputMethodManager) adapter.h.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    adapter.g.dismiss();
                }
                break;
            }
        }
    }
}
