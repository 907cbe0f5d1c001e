/*
 * Shows menu items as cards and, when asked, a bottom sheet with one item's details, size and
 * crust choices, toppings, quantity and a running price. onCreateViewHolder inflates each card and
 * checks its child views. It also creates the BottomSheetDialog and its DetailBinding, which live
 * in adapter fields shared by every card. onBindViewHolder fills a card, attaches the sheet's
 * content and starts following the user's Cart node; onViewRecycled stops that following.
 * bindDetails fills the shared sheet for one position, wires its controls to listener classes that
 * get the adapter, and calls updateTotal, which turns the chosen price label and quantity into the
 * button's text. The auth and userRef fields are set only while binding, so a bind must happen
 * before the sheet or favourites are used.
 */
package app.menu.click;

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

import app.ui.detail.CartItemHolder;
import app.ui.detail.DetailBinding;

import helpers.DbHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.prilenor.dotted.pizza.BranchList.BranchListAdapter;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.R;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import app.dispatch.MultiCallback;
import app.auth.FirebaseUser;
import dialogs.DialogCancelListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import callbacks.CartAddCallback;
import androidx.viewbinding.ViewBindings;
import database.DatabaseReference;

import java.util.ArrayList;

/**
 * Raw RecyclerView.Adapter: holders are cast to MenuItemViewHolder and list entries to
 * MenuListModel, so menuItems must hold only MenuListModel objects.
 */
public final class PizzaMenuAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity, because onBindViewHolder casts it to read the window's display height;
     * it also backs the dialogs and dp conversion.
     */
    public final Context context;
    /**
     * The constructor keeps the caller's list by reference, and getItemCount and the first and
     * last card checks read its current size.
     */
    public final ArrayList menuItems;
    /**
     * Recreated on every bind with the alert_dialog layout; only the latest dialog is kept here.
     */
    public Dialog loadingDialog;
    public String itemImage,
            itemType,
            sizeName,
            itemName,
            crustName;
    /**
     * bindDetails replaces this with a new empty list only when the item has toppings; otherwise
     * the previous list stays.
     */
    public ArrayList selectedToppings;
    /**
     * price, quantity and totalPrice are written by updateTotal from the sheet's labels, and
     * extraPrice is added to each unit's price there.
     */
    public int price, quantity, totalPrice, extraPrice, cartQuantity;
    /**
     * Created anew in onCreateViewHolder for each holder, so every card uses the one made most
     * recently.
     */
    public BottomSheetDialog bottomSheet;
    /**
     * Replaced together with bottomSheet, and set as the dialog's content in onBindViewHolder.
     */
    public DetailBinding sheetBinding;
    /**
     * Set together with userRef and auth in onBindViewHolder, so all three are null until the
     * first bind.
     */
    public FirebaseUser currentUser;
    public DatabaseReference userRef;
    public FirebaseAuth auth;

    public PizzaMenuAdapter(Context context, ArrayList menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    /**
     * Fills the shared sheet from menuItems at position and resets its scroll, size, crust,
     * toppings and quantity. It then wires every sheet control, computes the price and shows the
     * sheet. It needs bottomSheet and sheetBinding from onCreateViewHolder and auth and userRef
     * from onBindViewHolder, and position must index menuItems.
     */
    public static void bindDetails(PizzaMenuAdapter menuAdapter, MenuItemViewHolder viewHolder, int position) {

        CartItemHolder holder = viewHolder.holder;

        // Scrolls back to the top because the same sheet is reused for every item.
        menuAdapter.sheetBinding.scrollView.scrollTo(0, 0);

        ArrayList menuItems = menuAdapter.menuItems;

        // The same image goes into both the large image and the header thumbnail, each showing the
        // loading placeholder until Picasso delivers it.
        RequestCreator imageRequest = Picasso.get().load(((MenuListModel) menuItems.get(position)).getItemImage());
        imageRequest.placeholder(R.drawable.loading_image);
        imageRequest.into(menuAdapter.sheetBinding.itemImage);

        RequestCreator thumbnailRequest = Picasso.get().load(((MenuListModel) menuItems.get(position)).getItemImage());
        thumbnailRequest.placeholder(R.drawable.loading_image);
        thumbnailRequest.into(menuAdapter.sheetBinding.thumbnailImage);

        menuAdapter.sheetBinding.itemName.setText(((MenuListModel) menuItems.get(position)).getItemName());
        menuAdapter.sheetBinding.headerNameText.setText(((MenuListModel) menuItems.get(position)).getItemName());

        if (((MenuListModel) menuItems.get(position)).isVeg()) {
            menuAdapter.sheetBinding.vegMark.setImageResource(R.drawable.pure_vegetarian_symbol);
            menuAdapter.sheetBinding.headerVegMark.setImageResource(R.drawable.pure_vegetarian_symbol);
        } else {
            menuAdapter.sheetBinding.vegMark.setImageResource(R.drawable.vegetarian_food_symbol);
            menuAdapter.sheetBinding.headerVegMark.setImageResource(R.drawable.vegetarian_food_symbol);
        }

        if (((MenuListModel) menuItems.get(position)).isBestSeller()) {
            menuAdapter.sheetBinding.bestSellerLabel.setVisibility(View.VISIBLE);
        } else {
            menuAdapter.sheetBinding.bestSellerLabel.setVisibility(View.GONE);
        }

        // The rating bar and count are shown only when the total rating count is nonzero.
        if (((MenuListModel) menuItems.get(position)).getTotalRating() != 0) {
            menuAdapter.sheetBinding.ratingCountText.setVisibility(View.VISIBLE);
            menuAdapter.sheetBinding.ratingBar.setVisibility(View.VISIBLE);
        } else {
            menuAdapter.sheetBinding.ratingCountText.setVisibility(View.GONE);
            menuAdapter.sheetBinding.ratingBar.setVisibility(View.GONE);
        }

        menuAdapter.sheetBinding.descriptionText.setText(((MenuListModel) menuItems.get(position)).getItemDescription());

        // Size rows map as option4 regular, option3 medium and option2 large; a size the item
        // lacks is hidden along with its price label.
        if (((MenuListModel) menuItems.get(position)).isRegularAvailable()) {
            menuAdapter.sheetBinding.option4.setVisibility(View.VISIBLE);
            menuAdapter.sheetBinding.option4Label.setVisibility(View.VISIBLE);
        } else {
            menuAdapter.sheetBinding.option4.setVisibility(View.GONE);
            menuAdapter.sheetBinding.option4Label.setVisibility(View.GONE);
        }

        if (((MenuListModel) menuItems.get(position)).isMediumAvailable()) {
            menuAdapter.sheetBinding.option3.setVisibility(View.VISIBLE);
            menuAdapter.sheetBinding.option3Label.setVisibility(View.VISIBLE);
        } else {
            menuAdapter.sheetBinding.option3.setVisibility(View.GONE);
            menuAdapter.sheetBinding.option3Label.setVisibility(View.GONE);
        }

        if (((MenuListModel) menuItems.get(position)).isLargeAvailable()) {
            menuAdapter.sheetBinding.option2.setVisibility(View.VISIBLE);
            menuAdapter.sheetBinding.option2Label.setVisibility(View.VISIBLE);
        } else {
            menuAdapter.sheetBinding.option2.setVisibility(View.GONE);
            menuAdapter.sheetBinding.option2Label.setVisibility(View.GONE);
        }

        // The first available size, in the order regular, medium, large, is pre-checked and its
        // price written into both titleView and descriptionView. updateTotal parses one of these
        // two labels, so either crust choice starts from the same base price. If no size is
        // available, neither label is written.
        if (((MenuListModel) menuItems.get(position)).isRegularAvailable()) {
            menuAdapter.sheetBinding.option4.setChecked(true);
            menuAdapter.sheetBinding.titleView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
            menuAdapter.sheetBinding.descriptionView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
        } else if (((MenuListModel) menuItems.get(position)).isMediumAvailable()) {
            menuAdapter.sheetBinding.option3.setChecked(true);
            menuAdapter.sheetBinding.titleView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
            menuAdapter.sheetBinding.descriptionView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
        } else if (((MenuListModel) menuItems.get(position)).isLargeAvailable()) {
            menuAdapter.sheetBinding.option2.setChecked(true);
            menuAdapter.sheetBinding.titleView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());
            menuAdapter.sheetBinding.descriptionView.setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());
        }

        // titleView is shown only alongside option1, the first crust, and descriptionView only
        // alongside option5, the second crust.
        if (!((MenuListModel) menuItems.get(position)).getFirstCrustName().isEmpty()) {
            menuAdapter.sheetBinding.option1.setVisibility(View.VISIBLE);
            menuAdapter.sheetBinding.titleView.setVisibility(View.VISIBLE);
        } else {
            menuAdapter.sheetBinding.option1.setVisibility(View.GONE);
            menuAdapter.sheetBinding.titleView.setVisibility(View.GONE);
        }

        // The second crust is pre-checked when it exists, otherwise option1. This runs on every
        // open, so the previous item's choice is reset.
        if (!((MenuListModel) menuItems.get(position)).getSecondCrustName().isEmpty()) {
            menuAdapter.sheetBinding.option5.setVisibility(View.VISIBLE);
            menuAdapter.sheetBinding.descriptionView.setVisibility(View.VISIBLE);
            menuAdapter.sheetBinding.option5.setChecked(true);
        } else {
            menuAdapter.sheetBinding.option5.setVisibility(View.GONE);
            menuAdapter.sheetBinding.descriptionView.setVisibility(View.GONE);
            menuAdapter.sheetBinding.option1.setChecked(true);
        }

        if (((MenuListModel) menuItems.get(position)).isToppingsAvailable()) {
            menuAdapter.sheetBinding.toppingsSection.setVisibility(View.VISIBLE);

            // Copies each topping into a new ToppingsListModel of name and price, so the list
            // adapter gets fresh objects rather than the model's own entries.
            ArrayList<ToppingsListModel> toppingsModels = new ArrayList<>();

            for (int i = 0; i < ((MenuListModel) menuItems.get(position)).getToppingsList().size(); i++) {
                ToppingsListModel item = new ToppingsListModel(
                        ((ToppingsListModel) ((MenuListModel) menuItems.get(position)).getToppingsList().get(i)).getToppingName(),
                        ((ToppingsListModel) ((MenuListModel) menuItems.get(position)).getToppingsList().get(i)).getToppingPrice());
                toppingsModels.add(item);
            }
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not
            // reversed.
            menuAdapter.sheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(menuAdapter.sheetBinding.recyclerView.getContext(), 1, false));
            BranchListAdapter adapter = new BranchListAdapter(toppingsModels);
            menuAdapter.sheetBinding.recyclerView.setAdapter(adapter);

            // A new empty list for each opening, so no toppings from the previous item carry over;
            // the MultiCallback below receives the adapter.
            menuAdapter.selectedToppings = new ArrayList<>();

            adapter.listener = new MultiCallback(menuAdapter, 14);

        } else {
            menuAdapter.sheetBinding.toppingsSection.setVisibility(View.GONE);
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Margins are set below by item type, and a
        // type matching none of the four keeps zero margins.
        LinearLayout.LayoutParams valueParam = new LinearLayout.LayoutParams(-1, -2);

        // Only pizzas show rowOne, get crust labels and take a top margin alone. Burgers, sides
        // and drinks hide rowOne and add a 45 dp bottom margin. Example: at density 2.0, 15 dp is
        // 30 px and 45 dp is 90 px.
        if (((MenuListModel) menuItems.get(position)).getItemType().equals("pizza")) {

            menuAdapter.sheetBinding.rowOne.setVisibility(View.VISIBLE);

            menuAdapter.sheetBinding.option4.setText("Regular ( Serves 1 )");
            menuAdapter.sheetBinding.option3.setText("Medium ( Serves 2 )");
            menuAdapter.sheetBinding.option2.setText("Large ( Serves 4 )");
            menuAdapter.sheetBinding.option1.setText(((MenuListModel) menuItems.get(position)).getFirstCrustName());
            menuAdapter.sheetBinding.option5.setText(((MenuListModel) menuItems.get(position)).getSecondCrustName());

            valueParam.setMargins(0, menuAdapter.dpToPx(15), 0, 0);
        }

        // Burgers and sides get identical labels and margins.
        if (((MenuListModel) menuItems.get(position)).getItemType().equals("burger")) {

            menuAdapter.sheetBinding.rowOne.setVisibility(View.GONE);

            menuAdapter.sheetBinding.option4.setText("Regular");
            menuAdapter.sheetBinding.option3.setText("Medium");
            menuAdapter.sheetBinding.option2.setText("Large");

            valueParam.setMargins(0, menuAdapter.dpToPx(15), 0, menuAdapter.dpToPx(45));
        }

        if (((MenuListModel) menuItems.get(position)).getItemType().equals("sides")) {

            menuAdapter.sheetBinding.rowOne.setVisibility(View.GONE);

            menuAdapter.sheetBinding.option4.setText("Regular");
            menuAdapter.sheetBinding.option3.setText("Medium");
            menuAdapter.sheetBinding.option2.setText("Large");

            valueParam.setMargins(0, menuAdapter.dpToPx(15), 0, menuAdapter.dpToPx(45));
        }

        // Drinks reuse the same three size rows, labelled by volume.
        if (((MenuListModel) menuItems.get(position)).getItemType().equals("drink")) {

            menuAdapter.sheetBinding.rowOne.setVisibility(View.GONE);

            menuAdapter.sheetBinding.option4.setText("Regular ( 250 ml )");
            menuAdapter.sheetBinding.option3.setText("Medium ( 500 ml )");
            menuAdapter.sheetBinding.option2.setText("Large ( 1000 ml )");

            valueParam.setMargins(0, menuAdapter.dpToPx(15), 0, menuAdapter.dpToPx(45));
        }

        menuAdapter.sheetBinding.rowFour.setLayoutParams(valueParam);

        // Each size row's price label is always filled, even when the row is hidden.
        menuAdapter.sheetBinding.option4Label.setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
        menuAdapter.sheetBinding.option3Label.setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
        menuAdapter.sheetBinding.option2Label.setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());

        // Quantity restarts at 1; updateTotal parses this text, so it must stay a plain integer.
        menuAdapter.sheetBinding.quantityText.setText("1");

        menuAdapter.sheetBinding.ratingBar.setRating((float) ((MenuListModel) menuItems.get(position)).getRatingStar());

        menuAdapter.sheetBinding.ratingCountText.setText("( " + ((MenuListModel) menuItems.get(position)).getTotalRating() + " ratings )");

        // The decrease button, increase button and card all use QuantityClickListener and differ
        // only by its int argument.
        menuAdapter.sheetBinding.decreaseButton.setOnClickListener(new QuantityClickListener(menuAdapter, 2));

        menuAdapter.sheetBinding.increaseButton.setOnClickListener(new QuantityClickListener(menuAdapter, 3));

        menuAdapter.sheetBinding.sortGroup.setOnCheckedChangeListener(new RadioSelectListener(menuAdapter, 0));

        // favList starts empty and is handed both to the one-shot Favourites read in
        // loadFavourites and to both favourite buttons, so all three share one list.
        ArrayList<String> favList = new ArrayList<>();
        menuAdapter.loadFavourites(position, favList);

        menuAdapter.sheetBinding.leftButton.setOnClickListener(new FavouriteClickListener(menuAdapter, favList, position, 0));
        menuAdapter.sheetBinding.rightButton.setOnClickListener(new FavouriteClickListener(menuAdapter, favList, position, 1));
        // The sheet's add button uses CartClickListener with mode 0 and the card's CartItemHolder,
        // while the card's add text uses mode 1.
        menuAdapter.sheetBinding.button.setOnClickListener(new CartClickListener(menuAdapter, holder, position, 0));
        menuAdapter.bottomSheet.setOnCancelListener(new DialogCancelListener(menuAdapter, 1));
        menuAdapter.sheetBinding.card.setOnClickListener(new QuantityClickListener(menuAdapter, 0));

        // updateTotal runs only after the labels and quantity are set, since it parses them, and
        // show comes last so the sheet opens already filled.
        menuAdapter.updateTotal();
        menuAdapter.bottomSheet.show();
    }

    @Override
    public final int getItemCount() {
        return menuItems.size();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Detaches the Cart listener added in onBindViewHolder so a recycled card stops getting
        // updates for its old position. It reads currentUser from the latest bind, so that field
        // must still hold the user whose Cart was followed.
        userRef.child(currentUser.userInfo.uid).child("Cart").removeEventListener(((MenuItemViewHolder) holder).cartListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;

        CartItemHolder holder1 = ((MenuItemViewHolder) holder).holder;
        ((LinearLayout) holder1.quantityLayout).setVisibility(View.GONE);
        ((MaterialButton) holder1.addButton).setVisibility(View.VISIBLE);

        // Auth, the Users reference and the current user are fetched again on every bind;
        // loadFavourites and onViewRecycled read these fields later.
        auth = FirebaseAuth.getInstance();
        userRef = DbHelper.getReference("Users");
        currentUser = auth.currentUser;

        // The display height in pixels feeds the sheet's peek height below.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightMax = displayMetrics.heightPixels;

        // A fresh loading dialog replaces the field on each bind and is styled by
        // DbHelper.styleWindow before getting its layout.
        loadingDialog = new Dialog(context);
        DbHelper.styleWindow(0, loadingDialog.getWindow());
        loadingDialog.setContentView(R.layout.alert_dialog);

        // Attaching the binding's root here means the dialog already has its content when
        // bindDetails shows it.
        bottomSheet.setContentView(sheetBinding.root);
        bottomSheet.setCancelable(true);
        bottomSheet.setCanceledOnTouchOutside(true);
        // Peek height is the display height plus 100 px, so the collapsed sheet is taller than the
        // screen.
        bottomSheet.getBehavior().setPeekHeight(heightMax + 100);

        // rowTwo is always hidden in the sheet.
        sheetBinding.rowTwo.setVisibility(View.GONE);

        // Side margins: the first card gets 8 dp left and 1 dp right, the last card the reverse,
        // and the others 1 dp each. With a single item, position 0 is also the last, so the second
        // block wins and the card ends with 1 dp left and 8 dp right. requestLayout applies the
        // changed margins.
        if (position == 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((CardView) holder1.card).getLayoutParams();
            params.setMargins(dpToPx(8), 0, dpToPx(1), 0);
            ((CardView) holder1.card).requestLayout();
        }

        if (position == menuItems.size() - 1) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((CardView) holder1.card).getLayoutParams();
            params.setMargins(dpToPx(1), 0, dpToPx(8), 0);
            ((CardView) holder1.card).requestLayout();
        }

        if (position > 0 && position < menuItems.size() - 1) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((CardView) holder1.card).getLayoutParams();
            params.setMargins(dpToPx(1), 0, dpToPx(1), 0);
            ((CardView) holder1.card).requestLayout();
        }

        String title = ((MenuListModel) menuItems.get(position)).getItemName();
        ((TextView) holder1.nameText).setText(title);

        String description = ((MenuListModel) menuItems.get(position)).getItemDescription();
        ((TextView) holder1.descriptionText).setText(description);

        // Picasso shows the loading placeholder in the card image until the item image arrives.
        RequestCreator request = Picasso.get().load(((MenuListModel) menuItems.get(position)).getItemImage());
        request.placeholder(R.drawable.loading_image);
        request.into(((ImageView) holder1.itemImage));

        float starValue = (float) ((MenuListModel) menuItems.get(position)).getRatingStar();
        ((RatingBar) holder1.ratingBar).setRating(starValue);

        if (((MenuListModel) menuItems.get(position)).isBestSeller()) {
            ((TextView) holder1.bestSellerText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) holder1.bestSellerText).setVisibility(View.GONE);
        }

        if (((MenuListModel) menuItems.get(position)).isVeg()) {
            ((ImageView) holder1.vegIcon).setImageResource(R.drawable.pure_vegetarian_symbol);
            ((TextView) holder1.vegText).setText("Pure veg");
        } else {
            ((ImageView) holder1.vegIcon).setImageResource(R.drawable.vegetarian_food_symbol);
            ((TextView) holder1.vegText).setText("Non-veg");
        }

        ((RatingBar) holder1.ratingBar).setVisibility(View.GONE);

        // The rating bar, hidden just above, is shown again only when the total rating count is
        // nonzero.
        if (((MenuListModel) menuItems.get(position)).getTotalRating() == 0) {
            ((RatingBar) holder1.ratingBar).setVisibility(View.GONE);
        } else {
            ((RatingBar) holder1.ratingBar).setVisibility(View.VISIBLE);
        }

        // The card price is the first available size in the order regular, medium, large, the same
        // size bindDetails pre-checks. If none is available, the text keeps whatever the recycled
        // card had.
        if (((MenuListModel) menuItems.get(position)).isRegularAvailable()) {
            ((TextView) holder1.priceText).setText("₹ " + ((MenuListModel) menuItems.get(position)).getRegularPrice());
        } else if (((MenuListModel) menuItems.get(position)).isMediumAvailable()) {
            ((TextView) holder1.priceText).setText("₹ " + ((MenuListModel) menuItems.get(position)).getMediumPrice());
        } else if (((MenuListModel) menuItems.get(position)).isLargeAvailable()) {
            ((TextView) holder1.priceText).setText("₹ " + ((MenuListModel) menuItems.get(position)).getLargePrice());
        }

        ((ImageView) holder1.itemImage).setOnClickListener(new ExpandClickListener(this, viewHolder, position, 0));
        ((MaterialButton) holder1.addButton).setOnClickListener(new ExpandClickListener(this, viewHolder, position, 1));
        ((TextView) holder1.detailsText).setOnClickListener(new ExpandClickListener(this, viewHolder, position, 2));
        ((TextView) holder1.addText).setOnClickListener(new CartClickListener(this, holder1, position, 1));

        // Follows the user's cart to update this card's add and quantity controls. This
        // requires a signed-in user, or currentUser is null. The listener is dropped when the
        // holder is recycled.
        viewHolder.cartListener = userRef.child(currentUser.userInfo.uid).child("Cart").addValueEventListener(new CartAddCallback(this, position, holder1, 4));
    }

    /**
     * Clears the list, then starts a single-value read of Users/<uid>/Favourites with a
     * CartAddCallback that holds this list and position. auth and userRef are assigned only in
     * onBindViewHolder, so a bind must come first.
     */
    public final void loadFavourites(int position, ArrayList favList) {
        favList.clear();
        userRef.child(auth.currentUser.userInfo.uid).child("Favourites").addListenerForSingleValueEvent(new CartAddCallback(this, favList, position, 3));
    }

    /**
     * Scales by screen density and adds 0.5 before truncating, which rounds to the nearest pixel.
     * Example: 15 dp at density 2.75 is 41.25, plus 0.5 is 41.75, giving 41 px.
     */
    public final int dpToPx(int dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Recomputes the sheet's total from the chosen price label, the quantity text and extraPrice,
     * stores price, quantity and totalPrice in the fields, and writes the add button's text.
     */
    public final void updateTotal() {

        TextView priceView;

        // The radio button with id opcao_1 picks titleView's price, and any other choice picks
        // descriptionView's. bindDetails must fill both labels before this runs.
        if (sheetBinding.radioGroup.getCheckedRadioButtonId() == R.id.opcao_1) {
            priceView = sheetBinding.titleView;
        } else {
            priceView = sheetBinding.descriptionView;
        }

        // Strips the "₹ " prefix that bindDetails writes and parses the rest; a label in any other
        // form, such as a decimal price, makes parseInt throw NumberFormatException.
        price = Integer.parseInt(priceView.getText().toString().replace("₹ ", ""));
        quantity = Integer.parseInt(sheetBinding.quantityText.getText().toString());

        // Example: price 199, extraPrice 30 and quantity 2 give (199 + 30) * 2 = 458, shown as
        // "Add  ₹ 458" with two spaces.
        totalPrice = (price + extraPrice) * quantity;

        sheetBinding.button.setText("Add  ₹ " + totalPrice);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Each required child is looked up in turn, and id always holds the last id tried, so the
        // exception at the end names the first missing view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_menu_item, viewGroup, false);
        int id = R.id.add_item_button;
        MaterialButton button = ViewBindings.findChildViewById(view, R.id.add_item_button);
        if (button != null) {
            id = R.id.card_divider;
            View divider = ViewBindings.findChildViewById(view, R.id.card_divider);
            if (divider != null) {
                id = R.id.veg_mark;
                ImageView vegIcon = ViewBindings.findChildViewById(view, R.id.veg_mark);
                if (vegIcon != null) {
                    id = R.id.item_image;
                    ImageView itemImage = ViewBindings.findChildViewById(view, R.id.item_image);
                    if (itemImage != null) {
                        id = R.id.quantity_layout;
                        LinearLayout quantityLayout = ViewBindings.findChildViewById(view, R.id.quantity_layout);
                        if (quantityLayout != null) {
                            // The inflated root itself is the CardView, and it is passed to
                            // CartItemHolder twice.
                            CardView cardView = (CardView) view;

                            id = R.id.item_rating_bar;
                            RatingBar ratingBar = ViewBindings.findChildViewById(view, R.id.item_rating_bar);
                            if (ratingBar != null) {
                                id = R.id.best_seller_label;
                                TextView bestSellerText = ViewBindings.findChildViewById(view, R.id.best_seller_label);
                                if (bestSellerText != null) {
                                    id = R.id.details_text;
                                    TextView detailsText = ViewBindings.findChildViewById(view, R.id.details_text);
                                    if (detailsText != null) {
                                        id = R.id.add_text;
                                        TextView addText = ViewBindings.findChildViewById(view, R.id.add_text);
                                        if (addText != null) {
                                            id = R.id.item_description;
                                            TextView descriptionText = ViewBindings.findChildViewById(view, R.id.item_description);
                                            if (descriptionText != null) {
                                                id = R.id.item_name;
                                                TextView nameText = ViewBindings.findChildViewById(view, R.id.item_name);
                                                if (nameText != null) {
                                                    id = R.id.item_price;
                                                    TextView priceText = ViewBindings.findChildViewById(view, R.id.item_price);
                                                    if (priceText != null) {
                                                        id = R.id.extra_text;
                                                        // The holder's quantity text is the view with id
                                                        // extra_text.
                                                        TextView quantityText = ViewBindings.findChildViewById(view, R.id.extra_text);
                                                        if (quantityText != null) {
                                                            id = R.id.veg_text;
                                                            TextView vegText = ViewBindings.findChildViewById(view, R.id.veg_text);
                                                            if (vegText != null) {
                                                                CartItemHolder holder = new CartItemHolder(cardView, button, divider,
                                                                        vegIcon, itemImage, quantityLayout, cardView,
                                                                        ratingBar, bestSellerText, detailsText, addText,
                                                                        descriptionText, nameText, priceText, quantityText,
                                                                        vegText);
                                                                // Each created holder makes a new BottomSheetDialog
                                                                // and DetailBinding and stores them in the shared
                                                                // fields, replacing earlier ones, so all cards open
                                                                // whichever was made last.
                                                                bottomSheet = new BottomSheetDialog(context);

                                                                sheetBinding = DetailBinding.inflate(
                                                                        LayoutInflater.from(context),
                                                                        bottomSheet.findViewById(R.id.rowOne));
                                                                MenuItemViewHolder viewHolder = new MenuItemViewHolder(cardView);
                                                                viewHolder.holder = holder;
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
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
