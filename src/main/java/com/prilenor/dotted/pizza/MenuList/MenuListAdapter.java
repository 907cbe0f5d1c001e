/*
 * Shows menu items as cards in a RecyclerView and runs a bottom-sheet detail dialog where a size,
 * crust, toppings and quantity are chosen and a price total is worked out. onCreateViewHolder
 * inflates a card, checks that every child view exists, builds a CartControlsBinding, and also
 * creates the bottom sheet and its DetailBinding in adapter fields. onBindViewHolder fills a card
 * from the MenuListModel at its position, wires its click listeners and attaches a Cart observer,
 * which onViewRecycled removes. showItemDetails fills the shared dialog binding for one position,
 * starts loading favourites and calls updateTotalPrice before showing the sheet. Prices, quantity,
 * toppings and dialogs live in public fields, and the adapter itself is handed to each listener
 * object.
 */
package com.prilenor.dotted.pizza.MenuList;

import callbacks.CartAddCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.detail.CartControlsBinding;
import app.ui.detail.DetailBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import helpers.DbHelper;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.prilenor.dotted.pizza.BranchList.BranchListAdapter;
import com.prilenor.dotted.pizza.R;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.ArrayList;

import app.auth.FirebaseUser;
import app.menu.click.RadioSelectListener;
import dialogs.DialogCancelListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import database.DatabaseReference;
import androidx.viewbinding.ViewBindings;
import toppings.ToppingSelectListener;

public final class MenuListAdapter extends RecyclerView.Adapter {
    /**
     * Used to build dialogs and the bottom sheet; onBindViewHolder casts it to Activity to read
     * screen metrics, so it must be an Activity.
     */
    public final Context context;
    /**
     * Read by position in onBindViewHolder and showItemDetails; getItemCount returns its size, so
     * every position passed in must be below that size.
     */
    public final ArrayList<MenuListModel> menuItems;
    /**
     * Replaced on each onCreateViewHolder call, so it only ever holds the binding of the most
     * recently created card; bound cards use the copy kept on their own MenuViewHolder.
     */
    public CartControlsBinding itemBinding;
    public FirebaseAuth firebaseAuth;
    public String sizeName;
    public String itemName;
    public String itemImage;
    public String itemType;
    public String crustName;
    /**
     * Parsed from the visible crust price label in updateTotalPrice.
     */
    public int basePrice;
    /**
     * Added to the base price in updateTotalPrice; this class never assigns it.
     */
    public int toppingsPrice;
    /**
     * Result of updateTotalPrice, shown on the dialog's add button.
     */
    public int totalPrice;
    /**
     * Parsed from the dialog's quantity text in updateTotalPrice.
     */
    public int quantity;
    public DatabaseReference database;
    public FirebaseUser currentUser;
    /**
     * Created anew in each onCreateViewHolder call, so binding and showItemDetails always work on
     * the sheet from the latest call.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Inflated together with bottomSheet; showItemDetails rewrites all of its views for each item
     * that is opened.
     */
    public DetailBinding dialogBinding;
    public int itemPosition;
    /**
     * Replaced by an empty list in showItemDetails, but only when the item offers toppings.
     */
    public ArrayList selectedToppingsList;
    public Dialog itemDialog;
    /**
     * Shown at the start of onBindViewHolder and dismissed at its end, within the same call.
     */
    public Dialog loadingDialog;

    public MenuListAdapter(Context context, ArrayList menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the card itself; parent is
        // passed only so the layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_menu_item, parent, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = 2131296442;
        // Each lookup runs only after the one before it has succeeded. missingId is set before
        // each lookup, so when one returns null it still holds the id of the first view that was
        // not found.
        MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296442);
        if (addButton != null) {
            missingId = 2131296646;
            View divider = ViewBindings.findChildViewById(view, 2131296646);
            if (divider != null) {
                missingId = 2131296676;
                ImageView vegMark = (ImageView) ViewBindings.findChildViewById(view, 2131296676);
                if (vegMark != null) {
                    missingId = 2131296709;
                    ImageView itemImage = (ImageView) ViewBindings.findChildViewById(view, 2131296709);
                    if (itemImage != null) {
                        missingId = 2131296722;
                        LinearLayout separator = (LinearLayout) ViewBindings.findChildViewById(view, 2131296722);
                        if (separator != null) {
                            // The layout root must be a CardView; it is passed to the binding
                            // twice, as its root and as its card view.
                            CardView cardView = (CardView) view;
                            missingId = 2131296924;
                            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, 2131296924);
                            if (ratingBar != null) {
                                missingId = 2131297040;
                                TextView ratingsCount = (TextView) ViewBindings.findChildViewById(view, 2131297040);
                                if (ratingsCount != null) {
                                    missingId = 2131297045;
                                    TextView bestSellerLabel = (TextView) ViewBindings.findChildViewById(view, 2131297045);
                                    if (bestSellerLabel != null) {
                                        missingId = 2131297048;
                                        TextView detailsText = (TextView) ViewBindings.findChildViewById(view, 2131297048);
                                        if (detailsText != null) {
                                            missingId = 2131297049;
                                            TextView addText = (TextView) ViewBindings.findChildViewById(view, 2131297049);
                                            if (addText != null) {
                                                missingId = 2131297077;
                                                TextView itemDescription = (TextView) ViewBindings.findChildViewById(view, 2131297077);
                                                if (itemDescription != null) {
                                                    missingId = 2131297078;
                                                    TextView itemName = (TextView) ViewBindings.findChildViewById(view, 2131297078);
                                                    if (itemName != null) {
                                                        missingId = 2131297080;
                                                        TextView itemPrice = (TextView) ViewBindings.findChildViewById(view, 2131297080);
                                                        if (itemPrice != null) {
                                                            missingId = 2131297082;
                                                            TextView extraText = (TextView) ViewBindings.findChildViewById(view, 2131297082);
                                                            if (extraText != null) {
                                                                missingId = 2131297124;
                                                                TextView vegText = (TextView) ViewBindings.findChildViewById(view, 2131297124);
                                                                if (vegText != null) {
                                                                    itemBinding = new CartControlsBinding(cardView, addButton, divider,
                                                                            vegMark, itemImage, separator, cardView, ratingBar,
                                                                            ratingsCount, bestSellerLabel, detailsText, addText,
                                                                            itemDescription, itemName, itemPrice, extraText,
                                                                            vegText);
                                                                    // The sheet is tied to the adapter's context rather
                                                                    // than the parent's, and it is shared by all cards
                                                                    // through the field.
                                                                    bottomSheet = new BottomSheetDialog(context);
                                                                    // Inflated against a parent found in the sheet; its
                                                                    // root becomes the sheet's content later, in
                                                                    // onBindViewHolder.
                                                                    dialogBinding = DetailBinding.inflate(LayoutInflater.from(context),
                                                                            (ViewGroup) bottomSheet.findViewById(R.id.rowOne));
                                                                    // The binding is stored on the holder, so
                                                                    // onBindViewHolder reads this holder's views and not
                                                                    // the itemBinding field, which a later create call
                                                                    // overwrites.
                                                                    MenuViewHolder viewHolder = new MenuViewHolder((CardView) itemBinding.root);
                                                                    viewHolder.binding = itemBinding;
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the base price from the crust-price label that matches the checked crust button:
     * titleView when the first crust is checked, otherwise descriptionView (the second-crust price). Both labels are
     * filled with the same size price in showItemDetails, so either label gives that price.
     */
    public final void updateTotalPrice() {
        // 2131296914 is the id of the first crust option
        basePrice = Integer.parseInt((dialogBinding.radioGroup.getCheckedRadioButtonId() == 2131296914 ? dialogBinding.titleView : dialogBinding.descriptionView).getText().toString().replace("₹ ", ""));
        // The text must be a plain integer; showItemDetails sets it to "1" before the first call.
        quantity = Integer.parseInt(dialogBinding.quantityText.getText().toString());
        // Example: base 299, toppings 60, quantity 2 gives (299 + 60) * 2 = 718. Both price labels
        // must read "₹ <digits>" once "₹ " is removed, or parseInt throws NumberFormatException.
        totalPrice = (basePrice + toppingsPrice) * quantity;
        // With the numbers above, the button reads "Add  ₹ 718".
        dialogBinding.button.setText("Add  ₹ " + totalPrice);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        CartControlsBinding binding = viewHolder.binding;
        // Each bind puts the card back into its add state, hiding the quantity controls, because a
        // recycled holder may still show them from an earlier item.
        binding.quantityLayout.setVisibility(View.GONE);
        binding.addButton.setVisibility(View.VISIBLE);
        loadingDialog = new Dialog(context);
        DbHelper.setBackgroundColor(0, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.progress_bar);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // Extra bottom space is added only to the last card, and only when that item is neither a
        // today special nor a best-of item; other positions drop it, so a recycled holder does not
        // keep it.
        if (position == menuItems.size() - 1 && !((MenuListModel)menuItems.get(position)).isTodaySpecial() && !((MenuListModel)menuItems.get(position)).isBestOfDottedPizza()) {
            ((ViewGroup.MarginLayoutParams) binding.cardView.getLayoutParams()).setMargins(8, 0, 8, dpToPx(50));
            binding.cardView.requestLayout();
        } else {
            ((ViewGroup.MarginLayoutParams) binding.cardView.getLayoutParams()).bottomMargin = 0;
        }
        // currentUser is used in the Cart path below, so a signed-in user is required before any
        // card is bound.
        firebaseAuth = FirebaseAuth.getInstance();
        // database points at the "Users" node; loadFavourites and onViewRecycled build their paths
        // from it and depend on this bind having run first.
        database = DbHelper.getReference("Users");
        currentUser = firebaseAuth.currentUser;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Full screen height in pixels, used to set the sheet's peek height.
        int fullScreenHeight = metrics.heightPixels;
        itemDialog = new Dialog(context);
        DbHelper.setBackgroundColor(0, itemDialog.getWindow());
        itemDialog.setContentView(R.layout.item_image);
        bottomSheet.setContentView(dialogBinding.root);
        bottomSheet.setCancelable(true);
        bottomSheet.setCanceledOnTouchOutside(true);
        // The peek height is set 100 px above the screen height, so the collapsed sheet is never
        // shorter than the screen.
        bottomSheet.getBehavior().setPeekHeight(fullScreenHeight + 100);
        dialogBinding.rowTwo.setVisibility(View.GONE);
        String name = ((MenuListModel) menuItems.get(position)).getItemName();
        binding.itemName.setText(name);
        String description = ((MenuListModel) menuItems.get(position)).getItemDescription();
        binding.itemDescription.setText(description);
        // Picasso loads the image asynchronously and shows the placeholder drawable until it
        // arrives.
        RequestCreator request = Picasso.get().load(((MenuListModel) menuItems.get(position)).getItemImage());
        request.placeholder(R.drawable.loading_image);
        request.into(binding.itemImage);
        float rating = ((float) ((MenuListModel) menuItems.get(position)).getRatingStar());
        binding.ratingBar.setRating(rating);
        String ratingsText = "( " + ((MenuListModel) menuItems.get(position)).getTotalRating() + " ratings )";
        binding.ratingsCount.setText(ratingsText);
        if (((MenuListModel) menuItems.get(position)).isBestSeller()) {
            binding.bestSellerLabel.setVisibility(View.VISIBLE);
        } else {
            binding.bestSellerLabel.setVisibility(View.GONE);
        }
        if (((MenuListModel) menuItems.get(position)).isVeg()) {
            binding.vegMark.setImageResource(R.drawable.green_mark);
            binding.vegText.setText("Pure veg");
        } else {
            binding.vegMark.setImageResource(R.drawable.red_mark);
            binding.vegText.setText("Non-veg");
        }
        // Both rating views are hidden first and shown again only when the item has at least one
        // rating.
        binding.ratingBar.setVisibility(View.GONE);
        binding.ratingsCount.setVisibility(View.GONE);
        if (((MenuListModel) menuItems.get(position)).getTotalRating() == 0) {
            binding.ratingBar.setVisibility(View.GONE);
            binding.ratingsCount.setVisibility(View.GONE);
        } else {
            binding.ratingBar.setVisibility(View.VISIBLE);
            binding.ratingsCount.setVisibility(View.VISIBLE);
        }
        // The card shows the price of the first available size, checked in the order regular,
        // medium, large. Example: regular unavailable, medium at 349 gives "₹ 349". If no size is
        // available, the text is left unchanged.
        if (((MenuListModel) menuItems.get(position)).isRegularAvailable()) {
            binding.itemPrice.setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
        } else if (((MenuListModel) menuItems.get(position)).isMediumAvailable()) {
            binding.itemPrice.setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
        } else if (((MenuListModel) menuItems.get(position)).isLargeAvailable()) {
            binding.itemPrice.setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());
        }
        // Each listener gets the adapter, the holder and the position, so its handler acts on this
        // item's data and views.
        binding.itemImage.setOnClickListener(new ViewToggleClickListener(this, viewHolder, position, 0));
        binding.addButton.setOnClickListener(new ViewToggleClickListener(this, viewHolder, position, 1));
        binding.detailsText.setOnClickListener(new ViewToggleClickListener(this, viewHolder, position, 2));
        // The add text uses the card binding rather than the holder, like the cart observer below.
        binding.addText.setOnClickListener(new AddToCartClickListener(this, binding,position,1));
        // This observes the user's Cart node, so the callback fires again on each change. It is
        // keyed to this position and this binding, and dropped when the holder is recycled.
        viewHolder.cartObserver = database.child(currentUser.info.uid).child("Cart").observe(new CartAddCallback(this,position,binding,7));
        // Dismissed at the end of the same call that showed it.
        loadingDialog.dismiss();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel for positive values. Example: 15 dp at
     * density 2.75 is 15 * 2.75 + 0.5 = 41.75, cast to 41.
     */
    public final int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Clears the caller's list in place, so the same list object later passed to the favourite
     * buttons is the one the callback fills from Users/<uid>/Favourites. It reads database and
     * firebaseAuth, which onBindViewHolder sets, so at least one bind must come first.
     */
    public final void loadFavourites(final int position, final ArrayList favouritesList) {
        favouritesList.clear();
        DatabaseReference favouritesRef = database.child(firebaseAuth.currentUser.info.uid).child("Favourites");
        favouritesRef.readOnce(new CartAddCallback(this,favouritesList,position,6));
    }

    /**
     * Static, with the adapter passed in explicitly. It rewrites every part of the shared dialog
     * binding for the item at position, then shows the sheet.
     */
    public static void showItemDetails(final MenuListAdapter adapter,final MenuViewHolder holder, final int position) {
        CartControlsBinding binding = holder.binding;
        ArrayList menuItems = adapter.menuItems;
        // Scrolls back to the top, since the same dialog views are reused for every item.
        adapter.dialogBinding.scrollView.scrollTo(0, 0);
        // The same image URL is loaded twice: once into the large image and once into the header
        // thumbnail.
        RequestCreator request = Picasso.get().load(((MenuListModel) menuItems.get(position)).getItemImage());
        request.placeholder(R.drawable.loading_image);
        request.into(adapter.dialogBinding.itemImage);
        RequestCreator request2 = Picasso.get().load(((MenuListModel) menuItems.get(position)).getItemImage());
        request2.placeholder(R.drawable.loading_image);
        request2.into(adapter.dialogBinding.thumbnailImage);
        adapter.dialogBinding.itemName.setText(((MenuListModel) menuItems.get(position)).getItemName());
        adapter.dialogBinding.headerNameText.setText(((MenuListModel) menuItems.get(position)).getItemName());
        if (((MenuListModel) menuItems.get(position)).isVeg()) {
            adapter.dialogBinding.vegMark.setImageResource(R.drawable.green_mark);
            adapter.dialogBinding.headerVegMark.setImageResource(R.drawable.green_mark);
        } else {
            adapter.dialogBinding.vegMark.setImageResource(R.drawable.red_mark);
            adapter.dialogBinding.headerVegMark.setImageResource(R.drawable.red_mark);
        }
        if (((MenuListModel) menuItems.get(position)).isBestSeller()) {
            adapter.dialogBinding.bestSellerLabel.setVisibility(View.VISIBLE);
        } else {
            adapter.dialogBinding.bestSellerLabel.setVisibility(View.GONE);
        }
        if (((MenuListModel) menuItems.get(position)).getTotalRating() == 0) {
            adapter.dialogBinding.ratingCountText.setVisibility(View.GONE);
            adapter.dialogBinding.ratingBar.setVisibility(View.GONE);
        } else {
            adapter.dialogBinding.ratingCountText.setVisibility(View.VISIBLE);
            adapter.dialogBinding.ratingBar.setVisibility(View.VISIBLE);
        }
        adapter.dialogBinding.descriptionText.setText(((MenuListModel) menuItems.get(position)).getItemDescription());
        // Each size's option and its price label are shown only when that size is available:
        // option4 for regular, option3 for medium, option2 for large.
        if (((MenuListModel) menuItems.get(position)).isRegularAvailable()) {
            adapter.dialogBinding.option4.setVisibility(View.VISIBLE);
            adapter.dialogBinding.option4Label.setVisibility(View.VISIBLE);
        } else {
            adapter.dialogBinding.option4.setVisibility(View.GONE);
            adapter.dialogBinding.option4Label.setVisibility(View.GONE);
        }
        if (((MenuListModel) menuItems.get(position)).isMediumAvailable()) {
            adapter.dialogBinding.option3.setVisibility(View.VISIBLE);
            adapter.dialogBinding.option3Label.setVisibility(View.VISIBLE);
        } else {
            adapter.dialogBinding.option3.setVisibility(View.GONE);
            adapter.dialogBinding.option3Label.setVisibility(View.GONE);
        }
        if (((MenuListModel) menuItems.get(position)).isLargeAvailable()) {
            adapter.dialogBinding.option2.setVisibility(View.VISIBLE);
            adapter.dialogBinding.option2Label.setVisibility(View.VISIBLE);
        } else {
            adapter.dialogBinding.option2.setVisibility(View.GONE);
            adapter.dialogBinding.option2Label.setVisibility(View.GONE);
        }
        // The first available size is checked and its price goes into both crust price labels.
        // Example: regular unavailable, medium at 349 checks option3 and sets both labels to "₹
        // 349".
        if (((MenuListModel) menuItems.get(position)).isRegularAvailable()) {
            adapter.dialogBinding.option4.setChecked(true);
            adapter.dialogBinding.titleView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
            adapter.dialogBinding.descriptionView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
        } else if (((MenuListModel) menuItems.get(position)).isMediumAvailable()) {
            adapter.dialogBinding.option3.setChecked(true);
            adapter.dialogBinding.titleView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
            adapter.dialogBinding.descriptionView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
        } else if (((MenuListModel) menuItems.get(position)).isLargeAvailable()) {
            adapter.dialogBinding.option2.setChecked(true);
            adapter.dialogBinding.titleView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());
            adapter.dialogBinding.descriptionView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());
        }
        // The crust names must be non-null; an empty name hides that crust's option and its price
        // label.
        if (!((MenuListModel) menuItems.get(position)).getFirstCrustName().isEmpty()) {
            adapter.dialogBinding.option1.setVisibility(View.VISIBLE);
            adapter.dialogBinding.titleView.setVisibility(View.VISIBLE);
        } else {
            adapter.dialogBinding.option1.setVisibility(View.GONE);
            adapter.dialogBinding.titleView.setVisibility(View.GONE);
        }
        // When a second crust exists it is checked, otherwise the first crust is checked;
        // updateTotalPrice then reads the label that matches the checked crust.
        if (!((MenuListModel) menuItems.get(position)).getSecondCrustName().isEmpty()) {
            adapter.dialogBinding.option5.setVisibility(View.VISIBLE);
            adapter.dialogBinding.descriptionView.setVisibility(View.VISIBLE);
            adapter.dialogBinding.option5.setChecked(true);
        } else {
            adapter.dialogBinding.option5.setVisibility(View.GONE);
            adapter.dialogBinding.descriptionView.setVisibility(View.GONE);
            adapter.dialogBinding.option1.setChecked(true);
        }
        if (((MenuListModel) menuItems.get(position)).isToppingsAvailable()) {
            adapter.dialogBinding.toppingsSection.setVisibility(View.VISIBLE);
            // The toppings are copied into new ToppingsListModel objects holding only a name and a
            // price, so the dialog's list does not share instances with the menu model.
            ArrayList tempToppingsList = new ArrayList();
            for (int i = 0; i < ((MenuListModel) menuItems.get(position)).getToppingsList().size(); i++) {
                tempToppingsList.add(new ToppingsListModel(((ToppingsListModel) ((MenuListModel) menuItems.get(position)).getToppingsList().get(i)).getToppingName(), ((ToppingsListModel) ((MenuListModel) menuItems.get(position)).getToppingsList().get(i)).getToppingPrice()));
            }
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            adapter.dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(adapter.dialogBinding.recyclerView.getContext(), 1, false));
            BranchListAdapter branchListAdapter = new BranchListAdapter(tempToppingsList);
            adapter.dialogBinding.recyclerView.setAdapter(branchListAdapter);
            // A new selection list is started each time an item with toppings is opened, before
            // the select listener is attached.
            adapter.selectedToppingsList = new ArrayList();
            branchListAdapter.listener = new ToppingSelectListener(adapter,26);
        } else {
            adapter.dialogBinding.toppingsSection.setVisibility(View.GONE);
        }
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; the margins stay at zero unless
        // one of the type checks below matches.
        final ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Types are matched with equals, so case matters. Only "pizza" shows the crust row and
        // sets crust names on option1 and option5; the other three types hide it and add a 45 dp
        // bottom margin.
        if (((MenuListModel) menuItems.get(position)).getItemType().equals("pizza")) {
            adapter.dialogBinding.rowOne.setVisibility(View.VISIBLE);
            adapter.dialogBinding.option4.setText("Regular ( Serves 1 )");
            adapter.dialogBinding.option3.setText("Medium ( Serves 2 )");
            adapter.dialogBinding.option2.setText("Large ( Serves 4 )");
            adapter.dialogBinding.option1.setText(((MenuListModel) menuItems.get(position)).getFirstCrustName());
            adapter.dialogBinding.option5.setText(((MenuListModel) menuItems.get(position)).getSecondCrustName());
            layoutParams.setMargins(0, adapter.dpToPx(15), 0, 0);
        }
        if (((MenuListModel) menuItems.get(position)).getItemType().equals("burger")) {
            adapter.dialogBinding.rowOne.setVisibility(View.GONE);
            adapter.dialogBinding.option4.setText("Regular");
            adapter.dialogBinding.option3.setText("Medium");
            adapter.dialogBinding.option2.setText("Large");
            layoutParams.setMargins(0, adapter.dpToPx(15), 0, adapter.dpToPx(45));
        }
        if (((MenuListModel) menuItems.get(position)).getItemType().equals("sides")) {
            adapter.dialogBinding.rowOne.setVisibility(View.GONE);
            adapter.dialogBinding.option4.setText("Regular");
            adapter.dialogBinding.option3.setText("Medium");
            adapter.dialogBinding.option2.setText("Large");
            layoutParams.setMargins(0, adapter.dpToPx(15), 0, adapter.dpToPx(45));
        }
        if (((MenuListModel) menuItems.get(position)).getItemType().equals("drink")) {
            adapter.dialogBinding.rowOne.setVisibility(View.GONE);
            adapter.dialogBinding.option4.setText("Regular ( 250 ml )");
            adapter.dialogBinding.option3.setText("Medium ( 500 ml )");
            adapter.dialogBinding.option2.setText("Large ( 1000 ml )");
            layoutParams.setMargins(0, adapter.dpToPx(15), 0, adapter.dpToPx(45));
        }
        adapter.dialogBinding.rowFour.setLayoutParams(layoutParams);
        // All three size labels are set every time, even for sizes hidden above.
        adapter.dialogBinding.option4Label.setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
        adapter.dialogBinding.option3Label.setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
        adapter.dialogBinding.option2Label.setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());
        // The quantity is reset to 1 for each item that is opened, before the total is computed.
        adapter.dialogBinding.quantityText.setText("1");
        adapter.dialogBinding.ratingBar.setRating(((float) ((MenuListModel) menuItems.get(position)).getRatingStar()));
        adapter.dialogBinding.ratingCountText.setText("( " + ((MenuListModel) menuItems.get(position)).getTotalRating() + " ratings )");
        adapter.dialogBinding.decreaseButton.setOnClickListener(new QuantityDialogClickListener(adapter,2));
        adapter.dialogBinding.increaseButton.setOnClickListener(new QuantityDialogClickListener(adapter,3));
        adapter.dialogBinding.sortGroup.setOnCheckedChangeListener(new RadioSelectListener(adapter,2));
        // A new list each time the dialog opens; loadFavourites fills it, and both favourite
        // buttons receive the same list.
        final ArrayList favouritesList = new ArrayList();
        adapter.loadFavourites(position, favouritesList);
        adapter.dialogBinding.leftButton.setOnClickListener(new FavouriteClickListener(adapter, favouritesList,position,0));
        adapter.dialogBinding.rightButton.setOnClickListener(new FavouriteClickListener(adapter, favouritesList,position,1));
        // The add-to-cart button gets the card binding of the holder that was tapped, together
        // with its position.
        adapter.dialogBinding.button.setOnClickListener(new AddToCartClickListener(adapter, binding,position,0));
        adapter.bottomSheet.setOnCancelListener(new DialogCancelListener(adapter,2));
        adapter.dialogBinding.card.setOnClickListener(new QuantityDialogClickListener(adapter,0));
        // Must run after the size price labels, the checked crust and the quantity have been set
        // above, because it parses those views to compute the total.
        adapter.updateTotalPrice();
        // The sheet is shown only after all of its views and listeners are ready.
        adapter.bottomSheet.show();
    }

    @Override
    public final int getItemCount() {
        return menuItems.size();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Removes the observer added in onBindViewHolder, using the same Users/<uid>/Cart path, so
        // a recycled card stops getting cart updates for its old position.
        database.child(currentUser.info.uid).child("Cart").removeEventListener(((MenuViewHolder) holder).cartObserver);
    }
}
