/*
 * Shows the signed-in user's cart rows and pushes quantity changes back to the database.
 * onCreateViewHolder inflates each row and binds its child views into an OrderDetailBinding.
 * onBindViewHolder fills those views from the CartListModel at that position and wires the add and
 * remove buttons to CartItemClickListener, which calls the static updateCart or shows the
 * confirmation dialog. The auth, database, currentUser and dialog fields are set during binding,
 * so updateCart and the remove listener depend on at least one row having been bound first. The
 * cart* fields are scratch storage shared by all rows and overwritten on each updateCart call.
 */
package com.prilenor.dotted.pizza.CartList;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.FirebaseUser;
import app.ui.detail.OrderDetailBinding;

import helpers.DbHelper;
import com.squareup.picasso.Picasso;

import com.google.firebase.auth.FirebaseAuth;
import com.prilenor.dotted.pizza.R;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.ArrayList;

public final class CartListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<CartListModel> cartItems;

    /**
     * Holds the binding created by the latest onCreateViewHolder call; each row uses the binding
     * stored on its own holder instead.
     */
    public OrderDetailBinding binding;
    public FirebaseAuth auth;
    public database.DatabaseReference database;
    public FirebaseUser currentUser;
    public String cartImage;
    public boolean veg;
    public String itemType;
    public String cartName;
    public String cartSize;
    public String cartCrust;
    public String cartCustomization;
    public ArrayList<ToppingsListModel> cartToppings;
    public int cartPrice;
    public int cartTotalPrice;
    public int cartTotalItems;

    /**
     * Replaced with a new Dialog on every bind, so it refers to the one created for the most
     * recently bound row; CartItemClickListener fills and shows whichever instance this holds.
     */
    public Dialog dialog;

    /**
     * Adds one unit when update is true, or removes one when false, for the item at index i, then
     * writes a rebuilt CartListModel to the database. The unit cost is the base cartPrice plus the
     * sum of the topping prices. With cartPrice 200, toppings 30 and 50, a total of 560 and 2
     * items, adding gives 840 and 3 items, and removing gives 280 and 1 item. The entry in
     * cartItems itself is not modified here.
     */
    public static void updateCart(
            CartListAdapter cartListAdapter,
            int i,
            boolean update
    ) {
        ArrayList<CartListModel> cartListModels = cartListAdapter.cartItems;
        cartListAdapter.cartImage = (cartListModels.get(i)
                .getCartImage());
        cartListAdapter.veg = (cartListModels.get(i).isVeg());
        cartListAdapter.itemType = (cartListModels.get(i)
                .getItemType());
        cartListAdapter.cartName = (cartListModels.get(i)
                .getCartName());
        cartListAdapter.cartSize = (cartListModels.get(i)
                .getCartSize());
        cartListAdapter.cartCrust = (cartListModels.get(i)
                .getCartCrust());
        cartListAdapter.cartCustomization = (cartListModels.get(i)
                .getCartCustomization());
        cartListAdapter.cartToppings = (cartListModels.get(i).getCartToppings());
        cartListAdapter.cartPrice = (cartListModels.get(i)
                .getCartPrice());
        cartListAdapter.cartTotalPrice = (cartListModels.get(i)
                .getCartTotalPrice());
        cartListAdapter.cartTotalItems = (cartListModels.get(i)
                .getCartTotalItems());
        // A null topping list counts as no toppings, which leaves the unit cost at cartPrice.
        int toppingTotalPrice = 0;
        if (cartListAdapter.cartToppings != null) {
            for (int i1 = 0; i1 < cartListAdapter.cartToppings.size(); i1++) {
                toppingTotalPrice += cartListAdapter.cartToppings.get(i1).getToppingPrice();
            }
        }
        if (update) {
            cartListAdapter.cartTotalPrice = cartListAdapter.cartTotalPrice + (cartListAdapter.cartPrice + toppingTotalPrice);
            cartListAdapter.cartTotalItems++;
        } else {
            cartListAdapter.cartTotalPrice = cartListAdapter.cartTotalPrice - (cartListAdapter.cartPrice + toppingTotalPrice);
            cartListAdapter.cartTotalItems--;
        }
        // Every field except the total price and the count is carried over unchanged, so the
        // rebuilt record keeps the item's image, type, size, crust and toppings.
        CartListModel cartListModel = new CartListModel(cartListAdapter.cartImage, cartListAdapter.veg,
                cartListAdapter.itemType, cartListAdapter.cartName, cartListAdapter.cartSize,
                cartListAdapter.cartCrust, cartListAdapter.cartCustomization, cartListAdapter.cartToppings,
                cartListAdapter.cartPrice, cartListAdapter.cartTotalPrice, cartListAdapter.cartTotalItems);
        // The path goes from the current user's entry to the "Cart" child and then to a child
        // named by the customization text, so that text acts as the item's key and two items with
        // the same text map to one node.
        cartListAdapter.database.n(
                cartListAdapter.currentUser.l.k).n("Cart").n(cartListAdapter.cartCustomization).p(cartListModel);
    }


    @Override
    public final int getItemCount() {
        return this.cartItems.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each holder keeps its own binding, so this row's views come from the holder rather than
        // from the adapter's binding field.
        OrderDetailBinding binding = ((CartListViewHolder) holder).binding;
        // Auth, the database reference and the current user are refreshed on every bind;
        // updateCart relies on them having been set by an earlier bind.
        this.auth = FirebaseAuth.getInstance();
        this.database = DbHelper.l("Users");
        this.currentUser = auth.f;
        // A new dialog is created on each bind, and its content is the pop-up layout whose title,
        // description and buttons CartItemClickListener fills in later.
        Dialog popUpDialog = this.dialog = new Dialog(this.context);
        Window window = popUpDialog.getWindow();
        DbHelper.m(0, window);
        popUpDialog.setContentView(R.layout.custom_pop_up_dialog);


        Picasso imageLoader = Picasso.get();
        // Picasso loads the item's image asynchronously into the row's image view.
        imageLoader.load((cartItems.get(position).getCartImage())).into((ImageView) binding.imageView);
        binding.nameView.setText(cartItems.get(position).getCartName());
        binding.customizationView.setText(cartItems.get(position)
                .getCartCustomization());
        TextView priceView = binding.priceView;
        String priceText = "\u20b9 " + (cartItems.get(position)
                .getCartPrice());
        priceView.setText(priceText);
        TextView totalPriceView = binding.totalPriceView;
        // This line shows the stored running total for all units, while the line above shows the
        // single-unit base price.
        priceText = "\u20b9 " + (cartItems.get(position)
                .getCartTotalPrice());
        totalPriceView.setText(priceText);
        ((TextView) binding.quantityView).setText(String.valueOf(cartItems.get(position).getCartTotalItems()));
        // The veg flag picks the indicator icon; false shows the non-veg drawable.
        if (cartItems.get(position).isVeg())
            ((ImageView) binding.vegIndicator).setImageResource(R.drawable.ic_veg);
        else
            ((ImageView) binding.vegIndicator).setImageResource(R.drawable.ic_non_veg);
        // This only overwrites the scratch field; updateCart reloads it from the item before using
        // it.
        cartToppings = (cartItems.get(position)
                .getCartToppings());
        // Mode 0 makes the listener add a unit and mode 1 makes it remove one, with a confirmation
        // at quantity 1.
        binding.addButton.setOnClickListener(new CartItemClickListener(this, position, 0));
        binding.removeButton.setOnClickListener(new CartItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each required child is looked up in turn, and missingId is updated before each lookup,
        // so if any lookup returns null it names the first absent view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_cart_share_item, parent, false);

        int missingId = R.id.cardView;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            missingId = R.id.cart_iv;
            ImageView cartImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cart_iv);
            if (cartImageView != null) {
                missingId = R.id.cart_item_quantity;
                TextView quantityView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cart_item_quantity);
                if (quantityView != null) {
                    missingId = R.id.cart_item_type;
                    ImageView typeView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cart_item_type);
                    if (typeView != null) {
                        missingId = R.id.cart_items;
                        TextView itemsView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cart_items);
                        if (itemsView != null) {
                            missingId = R.id.cart_new_price;
                            TextView newPriceView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cart_new_price);
                            if (newPriceView != null) {
                                missingId = R.id.cart_old_price;
                                TextView oldPriceView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cart_old_price);
                                if (oldPriceView != null) {
                                    missingId = R.id.cart_title;
                                    LinearLayout titleLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cart_title);
                                    if (titleLayout != null) {
                                        missingId = R.id.customization;
                                        TextView customizationView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.customization);
                                        if (customizationView != null) {
                                            missingId = R.id.item_name;
                                            TextView itemNameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.item_name);
                                            if (itemNameView != null) {
                                                missingId = R.id.total_cost;
                                                TextView totalCostView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.total_cost);
                                                if (totalCostView != null) {
                                                    // All ten lookups succeeded, so the root view is
                                                    // cast to CardView and the binding is built from the
                                                    // found views.
                                                    this.binding = new OrderDetailBinding((CardView) view, cartImageView, quantityView, typeView, itemsView, newPriceView, oldPriceView, customizationView, itemNameView, totalCostView);

                                                    OrderDetailBinding createdBinding = this.binding;
                                                    CartListViewHolder viewHolder = new CartListViewHolder(createdBinding.root);
                                                    viewHolder.binding = createdBinding;
                                                    return viewHolder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; the exception message carries the resource name of
        // the missing view ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
