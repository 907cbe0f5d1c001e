/*
 * Backs a RecyclerView of ordered items, with one card for each entry of items. Each bind fills a
 * row from an OrderItemsListModel and builds a rating dialog and a progress dialog for it. It then
 * attaches RatingDialogOpener to the rate button and EditRatingTouchListener to the row's rating
 * bar. Those listeners and the database callbacks read the adapter's public fields, such as
 * menuRef, progressDialog and userRatings, and every bind overwrites those fields. When showRated
 * is set, each row also registers a listener on the current user's "Rated items" node, and
 * onViewRecycled removes it; otherwise the row's rating controls get their visibility changed
 * instead.
 */
package com.prilenor.dotted.pizza.OrderDetailList;

import callbacks.CartAddCallback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import helpers.DbHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.firebase.auth.FirebaseAuth;
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.R;

import app.auth.FirebaseUser;
import app.ui.detail.OrderDetailBinding;

import androidx.viewbinding.ViewBindings;

import database.DatabaseReference;

import java.util.ArrayList;

public final class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten by onCreateViewHolder with the binding of the holder it last created; each
     * holder also keeps its own binding.
     */
    public OrderDetailBinding binding;
    /**
     * One field shared by all rows and replaced on every bind. submitRating and the callbacks
     * therefore show and dismiss the dialog from the most recent bind.
     */
    public Dialog progressDialog;
    /**
     * Untyped list: every use casts its entries to OrderItemsListModel, and row positions index
     * into it directly.
     */
    public final ArrayList items;
    public DatabaseReference menuRef;
    /**
     * Fixed at construction. It chooses between listening to the user's rated items and changing
     * the visibility of the rating controls.
     */
    public final boolean showRated;
    public final Context context;
    public DatabaseReference usersRef;
    public FirebaseAuth auth;
    public FirebaseUser currentUser;
    /**
     * EditRatingTouchListener reads this list to preload a rating. It is replaced with an empty
     * list on each bind.
     */
    public ArrayList userRatings;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OrderDetailViewHolder orderDetailViewHolder = (OrderDetailViewHolder) holder;
        OrderDetailBinding rowBinding = orderDetailViewHolder.binding;
        // Auth, both database references and the user are fetched again on every bind. This means
        // they are set before any row listener or onViewRecycled uses them.
        auth = FirebaseAuth.getInstance();
        usersRef = DbHelper.getReference("Users");
        menuRef = DbHelper.getReference("Menu");
        currentUser = auth.f;
        // A new rating dialog is built on each bind. The row's two listeners share it, so
        // whichever one fired last decides which button handlers are active.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.rating_dialogue);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView titleText = (TextView) dialog.findViewById(R.id.titleTV);
        TextView itemNameText = (TextView) dialog.findViewById(R.id.itemNameTV);
        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        TextView positiveButton = (TextView) dialog.findViewById(R.id.positiveButton);
        TextView negativeButton = (TextView) dialog.findViewById(R.id.negativeButton);
        // The progress dialog cannot be closed by the back key or by a touch outside it, so it
        // stays up until a callback dismisses it.
        Dialog dialog2 = new Dialog(context);
        progressDialog = dialog2;
        DbHelper.setWindowBackground(0, dialog2.getWindow());
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        userRatings = new ArrayList();
        // Picasso shows the placeholder drawable until the item image has loaded.
        RequestCreator request = Picasso.get().load(((OrderItemsListModel) items.get(i)).getItemImage());
        request.placeholder(R.drawable.editable_bg);
        request.into((ImageView) rowBinding.itemImage);
        rowBinding.nameText.setText(((OrderItemsListModel) items.get(i)).getItemName());
        rowBinding.customizationText.setText(((OrderItemsListModel) items.get(i)).getItemCustomization());
        // Prices are shown with a rupee sign before the model's value, and the quantity is turned
        // into text with String.valueOf.
        rowBinding.priceText.setText("₹ " + ((OrderItemsListModel) items.get(i)).getItemPrice());
        rowBinding.totalPriceText.setText("₹ " + ((OrderItemsListModel) items.get(i)).getItemTotalPrice());
        rowBinding.quantityText.setText(String.valueOf(((OrderItemsListModel) items.get(i)).getTotalItems()));
        View rowRatingBar = rowBinding.ratingBar;
        View rateButton = rowBinding.rateButton;
        if (showRated) {
            // The listener is dropped when the holder is recycled, so one listener serves each row.
            orderDetailViewHolder.ratedListener = usersRef.child(currentUser.profile.uid).child("Rated items").addValueListener(new CartAddCallback(this, i, rowBinding, 8));
        } else {
            rateButton.setVisibility(8);
            rowBinding.ratedText.setVisibility(8);
            rowRatingBar.setVisibility(8);
        }

        // Both listeners get the same position i, dialog and widgets, and the position is fixed at
        // bind time.
        RatingDialogOpener ratingDialogOpener = new RatingDialogOpener(i, dialog, ratingBar, titleText, itemNameText, positiveButton, negativeButton, this);
        rateButton.setOnClickListener(ratingDialogOpener);
        EditRatingTouchListener editRatingTouchListener = new EditRatingTouchListener(i, dialog, ratingBar, titleText, itemNameText, positiveButton, negativeButton, this);
        rowRatingBar.setOnTouchListener(editRatingTouchListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cart_item_layout, viewGroup, false);
        // Each required child is looked up in turn; missingId names the first one not found
        int missingId = 2131296479;
        TextView rateButton = (TextView) ViewBindings.findChildViewById(view, 2131296479);
        if (rateButton != null) {
            missingId = 2131296499;
            if ((CardView) ViewBindings.findChildViewById(view, 2131296499) != null) {
                missingId = 2131296708;
                TextView customizationText = (TextView) ViewBindings.findChildViewById(view, 2131296708);
                if (customizationText != null) {
                    missingId = 2131296709;
                    ImageView itemImage = (ImageView) ViewBindings.findChildViewById(view, 2131296709);
                    if (itemImage != null) {
                        missingId = 2131296712;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131296712);
                        if (nameText != null) {
                            missingId = 2131296713;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131296713);
                            if (priceText != null) {
                                missingId = 2131296714;
                                TextView quantityText = (TextView) ViewBindings.findChildViewById(view, 2131296714);
                                if (quantityText != null) {
                                    missingId = 2131296715;
                                    TextView totalPriceText = (TextView) ViewBindings.findChildViewById(view, 2131296715);
                                    if (totalPriceText != null) {
                                        missingId = 2131297088;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131297088) != null) {
                                            missingId = 2131297132;
                                            TextView ratedText = (TextView) ViewBindings.findChildViewById(view, 2131297132);
                                            if (ratedText != null) {
                                                missingId = 2131297175;
                                                RatingBar itemRatingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131297175);
                                                if (itemRatingBar != null) {
                                                    binding = new OrderDetailBinding((CardView) view, rateButton, customizationText, itemImage,
                                                            nameText, priceText, quantityText, totalPriceText, ratedText, itemRatingBar);
                                                    OrderDetailBinding created = binding;
                                                    OrderDetailViewHolder orderDetailViewHolder = new OrderDetailViewHolder(created.root);
                                                    orderDetailViewHolder.binding = created;
                                                    return orderDetailViewHolder;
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
        // The resource name of the first missing child goes into the NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (showRated) {
            usersRef.child(currentUser.profile.uid).child("Rated items").removeEventListener(((OrderDetailViewHolder) holder).ratedListener);
        }
    }

    public OrderDetailAdapter(Context context, ArrayList arrayList, boolean showRated) {
        this.context = context;
        this.items = arrayList;
        this.showRated = showRated;
    }

    /**
     * Shows the progress dialog, then reads the menu node named after the item once. A
     * CartAddCallback built with the position, the rating bar and the constant 9 handles the
     * result.
     */
    public static void submitRating(OrderDetailAdapter orderDetailAdapter, int i,
                             RatingBar ratingBar) {
        orderDetailAdapter.progressDialog.show();
        orderDetailAdapter.menuRef.child(
                ((OrderItemsListModel) orderDetailAdapter.items.get(i)).getItemName()).addSingleValueListener(new CartAddCallback(orderDetailAdapter, i, ratingBar, 9));
    }
}
