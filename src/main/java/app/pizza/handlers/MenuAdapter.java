/*
 * Shows menu side items as cards: each card is inflated from sides_item, its image is loaded with
 * Picasso, and its name, price and veg mark come from the MenuListModel at that position. The
 * card's add button gets an ItemClickListener in mode 0. That listener writes a cart entry using
 * this adapter's usersReference and auth, then reports back through CompletionListener kind 0 to
 * this adapter's context. context and items are read but never assigned in this class.
 */
package app.pizza.handlers;

import helpers.DbHelper;
import app.maps.ItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import com.google.firebase.auth.FirebaseAuth;
import database.DatabaseReference;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.R;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    /**
     * Set on every bind and read by ItemClickListener mode 0 when the add button is clicked.
     */
    public DatabaseReference usersReference;
    /**
     * Overwritten by each new view holder, so it refers to the most recently created card only.
     */
    public ItemBinding binding;
    public FirebaseAuth auth;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sides_item, parent, false);
        // Holds the id of the view being looked up, for the error message
        int id = R.id.add_item_button;
        // Each lookup sets id first, so the exception below names the first missing view; a layout
        // without item_image, for example, reports that name.
        TextView addToCart = (TextView) ViewBindings.findChildViewById(view, R.id.add_item_button);
        if (addToCart != null) {
            id = R.id.card_divider;
            View divider = ViewBindings.findChildViewById(view, R.id.card_divider);
            if (divider != null) {
                id = R.id.veg_mark;
                ImageView vegIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.veg_mark);
                if (vegIcon != null) {
                    id = R.id.item_image;
                    ImageView itemImage = (ImageView) ViewBindings.findChildViewById(view, R.id.item_image);
                    if (itemImage != null) {
                        id = R.id.sides_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sides_layout);
                        if (linearLayout != null) {
                            // The root view is the card itself and is passed as both root and
                            // cardView.
                            CardView cardView = (CardView) view;
                            id = R.id.item_name;
                            TextView itemName = (TextView) ViewBindings.findChildViewById(view, R.id.item_name);
                            if (itemName != null) {
                                id = R.id.item_price;
                                TextView itemPrice = (TextView) ViewBindings.findChildViewById(view, R.id.item_price);
                                if (itemPrice != null) {
                                    this.binding = new ItemBinding(cardView, addToCart, divider, vegIcon, itemImage, cardView, itemName, itemPrice);
                                    MenuItemViewHolder holder = new MenuItemViewHolder((CardView) binding.root);
                                    holder.binding = binding;
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemBinding binding = ((MenuItemViewHolder) holder).binding;
        // Fetched again on every bind; getClass() throws if the instance is null.
        auth = FirebaseAuth.getInstance();
        usersReference = DbHelper.getReference("Users");
        auth.getClass();
        Picasso loader = Picasso.get();
        // loading_image shows until the item's image arrives.
        RequestCreator req = loader.load(((MenuListModel) items.get(position)).getItemImage());
        req.placeholder(R.drawable.loading_image);
        req.into((ImageView) binding.itemImage);
        ((TextView) binding.itemName).setText(((MenuListModel) items.get(position)).getItemName());
        ((TextView) binding.itemPrice).setText("₹ " + ((MenuListModel) items.get(position)).getRegularPrice());
        // true selects pure_vegetarian_symbol, false selects vegetarian_food_symbol; the price
        // above shows as, for example, "₹ 149".
        boolean isVeg = ((MenuListModel) items.get(position)).isVeg();
        ((ImageView) binding.vegIcon).setImageResource(isVeg ? R.drawable.pure_vegetarian_symbol : R.drawable.vegetarian_food_symbol);

        // Extra 7dp margin before the first card and after the last one; every card first gets
        // the plain params, so a recycled edge card loses its margin in the middle.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        View card = (CardView) binding.cardView;
        card.setLayoutParams(params);
        if (position == 0) {
            float density = context.getResources().getDisplayMetrics().density;
            // 7dp converted to pixels with rounding; with density 2.75, 7 * 2.75 + 0.5 = 19.75,
            // truncated to 19 px.
            params.setMarginStart((int) (7 * density + 0.5f));
            card.setLayoutParams(params);
        }
        // In a one-item list position 0 is also the last, so the same params get both margins.
        if (position == items.size() - 1) {
            float density = context.getResources().getDisplayMetrics().density;
            params.setMarginEnd((int) (7 * density + 0.5f));
            card.setLayoutParams(params);
        }
        // A new listener per bind captures this adapter and the current position.
        ItemClickListener clickListener = new ItemClickListener(this, binding, position);
        ((TextView) binding.addToCart).setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        // Throws if items was never assigned.
        return items.size();
    }
}
