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

import java.util.ArrayList;

/**
 * Horizontal menu-card adapter. items must hold MenuListModel objects, and context must be set
 * before binding.
 */
public final class MenuAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public DatabaseReference usersReference;
    public ItemBinding binding;
    public FirebaseAuth auth;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131492925, parent, false);
        // Holds the id of the view being looked up, for the error message
        int i = 2131296442;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296442);
        if (textView != null) {
            i = 2131296646;
            View addButton = ViewBindings.findChildViewById(view, 2131296646);
            if (addButton != null) {
                i = 2131296676;
                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, 2131296676);
                if (imageView1 != null) {
                    i = 2131296709;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296709);
                    if (imageView2 != null) {
                        i = 2131296736;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296736);
                        if (linearLayout != null) {
                            // The root view itself is the card, so the same CardView fills both
                            // the root and card slots of the binding.
                            CardView cardView = (CardView) view;
                            i = 2131297078;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297078);
                            if (textView2 != null) {
                                i = 2131297080;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297080);
                                if (textView3 != null) {
                                    // The binding is also kept in a field, which is overwritten by
                                    // each holder created.
                                    this.binding = new ItemBinding(cardView, textView, addButton, imageView1, imageView2, cardView, textView2, textView3);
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
        // Reached only when a lookup returned null. The message gives the resource name of the id
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemBinding binding = ((MenuItemViewHolder) holder).binding;
        // The auth instance and the "Users" reference are fetched on every bind, because the click
        // handler reads these fields.
        auth = FirebaseAuth.getInstance();
        usersReference = DbHelper.getReference("Users");
        auth.getClass();
        Picasso loader = Picasso.get();
        RequestCreator req = loader.load(((MenuListModel) items.get(position)).getItemImage());
        // The placeholder is shown until the item image loads into the view.
        req.placeholder(2131165668);
        req.into((ImageView) binding.itemImage);
        ((TextView) binding.itemName).setText(((MenuListModel) items.get(position)).getItemName());
        ((TextView) binding.itemPrice).setText("₹ " + ((MenuListModel) items.get(position)).getRegularPrice());
        boolean isVeg = ((MenuListModel) items.get(position)).isVeg();
        ((ImageView) binding.vegIcon).setImageResource(isVeg ? 2131165712 : 2131165645);

        // Extra 7dp margin before the first card and after the last one; every card first gets
        // the plain params, so a recycled edge card loses its margin in the middle.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        View card = (CardView) binding.cardView;
        card.setLayoutParams(params);
        if (position == 0) {
            float density = context.getResources().getDisplayMetrics().density;
            // The margin is converted from dp to pixels with rounding. For example, at density
            // 2.0, 7 × 2 + 0.5 = 14.5, which becomes 14 px.
            params.setMarginStart((int) (7 * density + 0.5f));
            card.setLayoutParams(params);
        }
        // When the list has a single item, both margins are set on the same params.
        if (position == items.size() - 1) {
            float density = context.getResources().getDisplayMetrics().density;
            params.setMarginEnd((int) (7 * density + 0.5f));
            card.setLayoutParams(params);
        }
        // The listener captures the position at bind time. The list must be rebound after items
        // change.
        ItemClickListener clickListener = new ItemClickListener(this, binding, position);
        ((TextView) binding.addToCart).setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
