package callbacks;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import app.menu.click.PizzaMenuAdapter;
import app.pizza.handlers.CompletionListener;
import app.ui.detail.CartControlsBinding;
import app.ui.detail.CartItemHolder;
import app.ui.detail.OrderDetailBinding;

import com.prilenor.dotted.pizza.CartList.CartListModel;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.OrderDetailList.OrderDetailAdapter;
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.UserRatingListModel;

import database.Observable;
import java.util.ArrayList;
import nodes.Change;
import snapshot.DataSnapshot;

/**
 * Value listener of the menu cards, the item sheets and the order-item rows, switched on kind:
 * 2 (PizzaMenuAdapter) and 5 (MenuListAdapter) add the configured item to Cart/&lt;key&gt; (a new line, or more units
 * of the same line), then report through CompletionListener 1 / 10; 3 and 6 fill the favourites list and show the
 * matching heart; 4 and 7 show the card's quantity controls with the item's units in the cart; 8 fills the user's
 * ratings and shows the row's rated state; 9 adds the user's rating into the menu item's average and count, then
 * CompletionListener 13 stores it under Rated items.
 */
public final class CartAddCallback implements Observable {
    public final Object adapter;
    public final int position;
    public final int kind;
    /** The key builder (2, 5), the card binding (4, 7, 8) or the rating bar (9). */
    public final Object extra;
    public final ArrayList list;

    /**
     * Constructor for the kinds that read extra (2, 4, 5, 7, 8, 9). list stays null, so kinds 3
     * and 6 must use the other constructor.
     */
    public CartAddCallback(Object adapter, int position, Object extra, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.extra = extra;
        this.kind = kind;
        this.list = null;
    }

    /**
     * Constructor for kinds 3 and 6, which refill the given list; extra stays null.
     */
    public CartAddCallback(Object adapter, ArrayList list, int position, int kind) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
        this.kind = kind;
        this.extra = null;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 2: {
                PizzaMenuAdapter pizzaAdapter = (PizzaMenuAdapter) adapter;
                MenuListModel item = (MenuListModel) pizzaAdapter.menuItems.get(position);
                // extra.toString() is also stored in the line. Completion is reported as kind 1,
                // against 10 for case 5.
                addToCart(snapshot, new CartListModel(pizzaAdapter.itemImage, item.isVeg(), pizzaAdapter.itemType, pizzaAdapter.itemName,
                        pizzaAdapter.sizeName, pizzaAdapter.crustName, extra.toString(), pizzaAdapter.selectedToppings, pizzaAdapter.price, pizzaAdapter.totalPrice,
                        pizzaAdapter.quantity), 1);
                break;
            }
            case 5: {
                MenuListAdapter menuAdapter = (MenuListAdapter) adapter;
                MenuListModel item = (MenuListModel) menuAdapter.menuItems.get(position);
                addToCart(snapshot, new CartListModel(menuAdapter.itemImage, item.isVeg(), menuAdapter.itemType, menuAdapter.itemName,
                        menuAdapter.sizeName, menuAdapter.crustName, extra.toString(), menuAdapter.selectedToppingsList, menuAdapter.basePrice, menuAdapter.totalPrice,
                        menuAdapter.quantity), 10);
                break;
            }
            case 3:
            case 6: {
                String name;
                View notFavourite, favourite;
                if (kind == 3) {
                    PizzaMenuAdapter pizzaAdapter = (PizzaMenuAdapter) adapter;
                    name = ((MenuListModel) pizzaAdapter.menuItems.get(position)).getItemName();
                    notFavourite = pizzaAdapter.sheetBinding.leftButton;
                    favourite = pizzaAdapter.sheetBinding.rightButton;
                } else {
                    MenuListAdapter menuAdapter = (MenuListAdapter) adapter;
                    name = ((MenuListModel) menuAdapter.menuItems.get(position)).getItemName();
                    notFavourite = menuAdapter.dialogBinding.leftButton;
                    favourite = menuAdapter.dialogBinding.rightButton;
                }
                // Cleared first so each change replaces the list instead of appending to it; null
                // values are skipped.
                list.clear();
                for (Object child : snapshot.getChildren()) {
                    Object value = snapshot.child(((Change) child).key.name).getValue();
                    if (value != null) {
                        list.add(value.toString());
                    }
                }
                // Matched by exact item name, so only one of the two hearts is ever visible.
                boolean isFavourite = list.contains(name);
                notFavourite.setVisibility(isFavourite ? View.GONE : View.VISIBLE);
                favourite.setVisibility(isFavourite ? View.VISIBLE : View.GONE);
                break;
            }
            case 4: {
                CartItemHolder holder = (CartItemHolder) extra;
                PizzaMenuAdapter pizzaAdapter = (PizzaMenuAdapter) adapter;
                showQuantity(snapshot, ((MenuListModel) pizzaAdapter.menuItems.get(position)).getItemName(), holder.quantityLayout,
                        holder.addButton, (TextView) holder.quantityText);
                break;
            }
            case 7: {
                CartControlsBinding binding = (CartControlsBinding) extra;
                MenuListAdapter menuAdapter = (MenuListAdapter) adapter;
                showQuantity(snapshot, ((MenuListModel) menuAdapter.menuItems.get(position)).getItemName(), binding.quantityLayout,
                        binding.addButton, binding.quantityText);
                break;
            }
            case 8: {
                OrderDetailAdapter orderAdapter = (OrderDetailAdapter) adapter;
                OrderDetailBinding binding = (OrderDetailBinding) extra;
                String name = ((OrderItemsListModel) orderAdapter.items.get(position)).getItemName();
                // The adapter's ratings are rebuilt from each snapshot. If several entries share
                // the item name, the last one wins.
                orderAdapter.userRatings.clear();
                UserRatingListModel rated = null;
                for (Object child : snapshot.getChildren()) {
                    UserRatingListModel rating = (UserRatingListModel) snapshot.child(((Change) child).key.name)
                            .getValue(UserRatingListModel.class);
                    orderAdapter.userRatings.add(rating);
                    if (name.equals(rating.getItemName())) {
                        rated = rating;
                    }
                }
                // With no rating the rate button shows; a rating hides it and shows the stars with
                // the stored value.
                binding.rateButton.setVisibility(rated == null ? View.VISIBLE : View.GONE);
                binding.ratedText.setVisibility(rated == null ? View.GONE : View.VISIBLE);
                binding.ratingBar.setVisibility(rated == null ? View.GONE : View.VISIBLE);
                if (rated != null) {
                    ((RatingBar) binding.ratingBar).setRating(rated.getRating());
                }
                break;
            }
            case 9: {
                OrderDetailAdapter orderAdapter = (OrderDetailAdapter) adapter;
                // No item node means there is nothing to average, so only the progress dialog is
                // dismissed.
                if (!snapshot.exists()) {
                    orderAdapter.progressDialog.dismiss();
                    break;
                }
                Object count = snapshot.child("totalRating").getValue();
                Object star = snapshot.child("ratingStar").getValue();
                // Missing fields read as 0, so the first rating becomes the average by itself: (0
                // + r) / 1.
                int total = count == null ? 0 : ((Number) count).intValue();
                // The stored average times the count restores the sum, e.g. 3.5 × 4 = 14; a new 5
                // then gives (14 + 5) / 5 = 3.8.
                float sum = (star == null ? 0f : ((Number) star).floatValue()) * total;
                float average = (sum + ((RatingBar) extra).getRating()) / (total + 1);
                // Average and count are separate writes; only the count write's completion goes to
                // CompletionListener 13.
                snapshot.getRef().child("ratingStar").setValue(Float.valueOf(average));
                snapshot.getRef().child("totalRating").setValue(Integer.valueOf(total + 1))
                        .addOnCompleteListener(new CompletionListener(this, 13));
                break;
            }
            // Other kinds ignore the snapshot.
            default:
                break;
        }
    }

    /** Writes the new line, or adds the new units and their price to the line already under this key. */
    private void addToCart(DataSnapshot snapshot, CartListModel line, int completionKind) {
        // An existing line under this key keeps its stored options and only its units and price
        // grow. For example, 2 units for 400 plus 1 for 200 gives 3 for 600.
        if (snapshot.exists()) {
            CartListModel stored = (CartListModel) snapshot.getValue(CartListModel.class);
            stored.setCartTotalItems(stored.getCartTotalItems() + line.getCartTotalItems());
            stored.setCartTotalPrice(stored.getCartTotalPrice() + line.getCartTotalPrice());
            line = stored;
        }
        snapshot.getRef().setValue(line).addOnCompleteListener(new CompletionListener(this, completionKind));
    }

    /** Shows the card's quantity controls with the units of this item in the cart, or the add button when none. */
    private static void showQuantity(DataSnapshot cart, String name, View quantityLayout, View addButton,
            TextView quantityText) {
        // Units are summed over every line with this name, so differently configured lines of one
        // item count together.
        int units = 0;
        for (Object child : cart.getChildren()) {
            CartListModel line = (CartListModel) cart.child(((Change) child).key.name).getValue(CartListModel.class);
            if (name.equals(line.getCartName())) {
                units += line.getCartTotalItems();
            }
        }
        // With no units the add button shows, though the text is still set to 0.
        quantityLayout.setVisibility(units > 0 ? View.VISIBLE : View.GONE);
        addButton.setVisibility(units > 0 ? View.GONE : View.VISIBLE);
        quantityText.setText(String.valueOf(units));
    }
}
