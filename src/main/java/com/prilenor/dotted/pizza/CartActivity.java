package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.gd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;
import com.prilenor.dotted.pizza.CartList.CartListAdapter;
import com.prilenor.dotted.pizza.CartList.CartListModel;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.OrderList.OrderDetailsModel;
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;

import app.auth.FirebaseUser;
import app.pizza.handlers.CompletionListener;
import helpers.DbHelper;

import java.util.ArrayList;
import java.util.Random;

/**
 * The cart: its lines, the bill and the ad discount, the delivery address or the branch, a cooking
 * note and the order. The screen holds the state; the cart listeners read and fill it.
 */
public class CartActivity extends AppCompatActivity {

    /**
     * The cart listeners read and change these fields directly, so they stay public and mutable.
     */
    public Binding binding;
    public PhoneSheetBinding phoneSheetBinding;
    public InputSheetBinding inputSheetBinding;
    public DeliverySheetBinding deliverySheetBinding;
    public ItemsSheetBinding itemsSheetBinding;

    public BottomSheetDialog phoneSheet, inputSheet, deliverySheet, itemsSheet;
    public Dialog alertDialog, successDialog, progressDialog;
    public gd rewardedAd;

    public FirebaseAuth auth;
    public FirebaseUser currentUser;
    public database.DatabaseReference usersRef, menuRef, adminRef, shopStatusRef;

    // The takeaway/dine-in branch starts as the one the screen shows first (row 0 of the branch list).
    public String deliveryType, branchCode = "NHL", defaultAddress, defaultLocation, selectedLocation, selectedAddress;
    // The default* fields hold the first saved address (distance in metres); the selected* fields and
    // deliveryDistance hold an address picked in the delivery sheet.
    public double defaultLatitude, defaultLongitude, selectedLatitude, selectedLongitude;
    /**
     * A picked address keeps its own distance in deliveryDistance, so the first saved address's
     * distance is never overwritten by a pick.
     */
    public float defaultDistance, deliveryDistance;
    // The ad discount is a random amount from adDiscountMin up to adDiscountMin + adDiscountRange - 1.
    public int packingCharge, deliveryCharge, adDiscount, adDiscountRange, adDiscountMin;
    /**
     * When freeDelivery is true, placeOrder leaves the delivery charge out of both the order total
     * and the stored delivery charge.
     */
    public boolean shopOpen, deliverySelected, hasSavedAddress, freeDelivery;
    public ArrayList<SavedAddressesListModel> savedAddresses = new ArrayList<>();
    public ArrayList<CartListModel> cartList = new ArrayList<>();
    public ArrayList<MenuListModel> sideItems = new ArrayList<>();
    public ArrayList<OrderItemsListModel> orderItems = new ArrayList<>();
    public ArrayList orderData = new ArrayList();
    public CartListAdapter cartAdapter;
    // The id of the order placed last, in milliseconds.
    public long orderId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent, then given to the binding before it becomes the
        // content view.
        View root = getLayoutInflater().inflate(R.layout.activity_cart, null, false);
        binding = new Binding(root);
        setContentView(root);

        // The loading dialog ignores back presses and outside touches, so only code can close it.
        progressDialog = dialog(R.layout.pizza_loading);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        alertDialog = dialog(R.layout.cart_confirm_dialog);
        successDialog = dialog(R.layout.cart_success_dialog);
        // The success dialog can't be closed with back either; it stays open until code dismisses
        // it.
        successDialog.setCancelable(false);

        // Each sheet is inflated and built once here and reused on every open; the view variable
        // is reused only while they are built.
        View view = getLayoutInflater().inflate(R.layout.cart_phone_sheet, null, false);
        phoneSheetBinding = new PhoneSheetBinding(view);
        phoneSheet = sheet(view);
        view = getLayoutInflater().inflate(R.layout.cart_input_sheet, null, false);
        inputSheetBinding = new InputSheetBinding(view);
        inputSheet = sheet(view);
        view = getLayoutInflater().inflate(R.layout.cart_delivery_sheet, null, false);
        deliverySheetBinding = new DeliverySheetBinding(view);
        deliverySheet = sheet(view);
        view = getLayoutInflater().inflate(R.layout.cart_branch_sheet, null, false);
        itemsSheetBinding = new ItemsSheetBinding(view);
        itemsSheet = sheet(view);
        // The picker checks the number typed in the sheet and gives its country code.
        phoneSheetBinding.countryCodePicker.registerCarrierNumberEditText(phoneSheetBinding.phoneInput);

        binding.cartRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The side-item strip scrolls sideways; every other list scrolls vertically.
        binding.menuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        deliverySheetBinding.addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        itemsSheetBinding.itemsRecycler.setLayoutManager(new LinearLayoutManager(this));

        auth = FirebaseAuth.getInstance();
        // currentUser is read once here; refreshConnectionState and placeOrder use its l.k, so it
        // must be set before either runs.
        currentUser = auth.f;
        usersRef = DbHelper.getReference("Users");
        menuRef = DbHelper.getReference("Menu");
        adminRef = DbHelper.getReference("Admin");
        shopStatusRef = DbHelper.getReference("Shop status");
        // With no deliveryType extra this is null, and placeOrder stores it as is.
        deliveryType = getIntent().getStringExtra("deliveryType");

        binding.backButton.setOnClickListener(new CartClickListener(this, 11));
        binding.browseMenuButton.setOnClickListener(new CartClickListener(this, 12));
        binding.retryButton.setOnClickListener(new CartClickListener(this, 2));
        binding.changeAddressButton.setOnClickListener(new CartClickListener(this, 9));
        binding.changeBranchButton.setOnClickListener(new CartClickListener(this, 10));
        binding.noteButton.setOnClickListener(new CartClickListener(this, 13));
        binding.discountSection.setOnClickListener(new CartClickListener(this, 8));
        // Any action code without its own branch picks the step from the button's text.
        binding.actionButton.setOnClickListener(new CartClickListener(this, 14));

        // The first load goes through the same path as the retry button.
        refreshConnectionState();
    }

    /**
     * Builds a plain dialog over a layout; the caller decides whether it can be cancelled.
     */
    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        DbHelper.setFlags(0, dialog.getWindow());
        dialog.setContentView(layout);
        return dialog;
    }

    private BottomSheetDialog sheet(View view) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(view);
        return sheet;
    }

    /**
     * Offline: shows the retry banner. Online: the shop status read goes on to the saved addresses
     * and the delivery charge; the cart read goes on to the totals, the phone check and the sides.
     */
    public final void refreshConnectionState() {
        // The offline branch dismisses this at once; the online branch leaves it showing while the
        // two reads run.
        progressDialog.show();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network, so the null check must come
        // first.
        if (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnectedOrConnecting()) {
            binding.offlineLayout.setVisibility(View.GONE);
            // The two reads start together and either may finish first, so neither listener can
            // count on the other's results.
            shopStatusRef.d(new CartStatusListener(this, 0));
            usersRef.n(currentUser.l.k).n("Cart").d(new CartDataListener(this, 1));
        } else {
            progressDialog.dismiss();
            binding.offlineLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the order built from the cart to Users/<uid>/Ongoing orders/<id>; the completion
     * handler tells the branch, empties the cart and opens the order.
     */
    public static void placeOrder(CartActivity activity, String date, String time, String name, String phone) {
        // An empty orderItems list gives a subtotal of 0.
        int subtotal = 0;
        for (OrderItemsListModel item : activity.orderItems) {
            subtotal += item.getItemTotalPrice();
        }
        String location, locationName;
        // Takeaway and dine-in orders keep 0, 0 as coordinates and 0 as distance.
        double latitude = 0, longitude = 0;
        float distance = 0;
        if (activity.deliverySelected) {
            // An address picked in the delivery sheet wins over the first saved one.
            boolean picked = activity.selectedLocation != null;
            location = picked ? activity.selectedLocation : activity.defaultLocation;
            locationName = picked ? activity.selectedAddress : activity.defaultAddress;
            latitude = picked ? activity.selectedLatitude : activity.defaultLatitude;
            longitude = picked ? activity.selectedLongitude : activity.defaultLongitude;
            distance = picked ? activity.deliveryDistance : activity.defaultDistance;
        } else {
            // For a branch order, location and name get the same text, for example "Branch name,
            // branch address" taken from the screen.
            location = locationName = activity.binding.branchNameText.getText() + ", " + activity.binding.branchAddressText.getText();
        }
        // The same millisecond value is the order id and the child key the order is written under.
        activity.orderId = System.currentTimeMillis();
        // The order total is what the customer pays (the order screens work the item subtotal back from it);
        // the delivery duration stays 0 until the branch accepts the order.
        OrderDetailsModel order = new OrderDetailsModel(distance, activity.orderId, "Ordered", activity.deliveryType,
                activity.binding.paymentText.getText().toString(), date, time, name, activity.currentUser.l.k, phone,
                activity.binding.addressField.getText().toString(), location, locationName, latitude, longitude,
                subtotal + (activity.freeDelivery ? 0 : activity.deliveryCharge) + activity.packingCharge - activity.adDiscount,
                activity.adDiscount, activity.freeDelivery ? 0 : activity.deliveryCharge, activity.packingCharge,
                1000 + new Random().nextInt(9000), 0, activity.orderItems);
        // The inner SignInCompleteListener is kind 0, so it only carries the activity to the
        // completion handler.
        activity.usersRef.child(activity.currentUser.l.k).child("Ongoing orders").child(String.valueOf(activity.orderId))
                .setValue(order).addOnCompleteListener(new CompletionListener(new SignInCompleteListener(activity, null, 0, false), 2));
    }

    /** Tells the Maharajganj branch ("MRJ") of a new order. */
    public static void notifyMaharajganj(String text) {
        notifyBranch("MRJ", text);
    }

    /** Tells the Nichlaul branch ("NHL") of a new order. */
    public static void notifyNichlaul(String text) {
        notifyBranch("NHL", text);
    }

    // Push is the only channel to the branches: the notice goes to the devices tagged with the branch code.
    private static void notifyBranch(String branch, String text) {
        ((com.onesignal.internal.c_2) push.PushSdk.instance.getValue()).sendNotification(branch, text);
    }

    /** The cart layout's views. */
    public static final class Binding {
        /**
         * Every view is looked up once; an id missing from the layout leaves its field null.
         */
        public final TextView addressField, addressText, branchAddressText, branchNameText, deliveryChargeText,
                deliveryTypeText, discountAmountText, discountDescText, grandTotalText, nameText, packagingText,
                paymentText, subtotalText, totalItemsText, watchAdText, noteButton, changeAddressButton, changeBranchButton;
        public final View addressContainer, addressHint, cartContent, deliveryLayout, diningLayout, discountIcon,
                discountSection, emptyCartView, menuSection, offlineLayout;
        public final ImageView discountImage;
        public final ImageButton backButton, clearAddressButton;
        public final RecyclerView cartRecycler, menuRecycler;
        public final MaterialButton actionButton, browseMenuButton, retryButton;

        /**
         * Ids come from activity_cart, so this binding only fits a view inflated from that layout.
         */
        Binding(View v) {
            addressField = v.findViewById(R.id.cart_address_field);
            addressText = v.findViewById(R.id.cart_address_text);
            branchAddressText = v.findViewById(R.id.cart_branch_address_text);
            branchNameText = v.findViewById(R.id.cart_branch_name_text);
            deliveryChargeText = v.findViewById(R.id.cart_delivery_charge_text);
            deliveryTypeText = v.findViewById(R.id.cart_delivery_type_text);
            discountAmountText = v.findViewById(R.id.cart_discount_amount_text);
            discountDescText = v.findViewById(R.id.cart_discount_desc_text);
            grandTotalText = v.findViewById(R.id.cart_grand_total_text);
            nameText = v.findViewById(R.id.cart_name_text);
            packagingText = v.findViewById(R.id.cart_packaging_text);
            paymentText = v.findViewById(R.id.cart_payment_text);
            subtotalText = v.findViewById(R.id.cart_subtotal_text);
            totalItemsText = v.findViewById(R.id.cart_total_items_text);
            watchAdText = v.findViewById(R.id.cart_watch_ad_text);
            noteButton = v.findViewById(R.id.cart_note_button);
            changeAddressButton = v.findViewById(R.id.cart_change_address_button);
            changeBranchButton = v.findViewById(R.id.cart_change_branch_button);
            addressContainer = v.findViewById(R.id.cart_address_container);
            addressHint = v.findViewById(R.id.cart_address_hint);
            cartContent = v.findViewById(R.id.cart_content);
            deliveryLayout = v.findViewById(R.id.cart_delivery_layout);
            diningLayout = v.findViewById(R.id.cart_dining_layout);
            discountIcon = v.findViewById(R.id.cart_discount_icon);
            discountSection = v.findViewById(R.id.cart_discount_section);
            emptyCartView = v.findViewById(R.id.cart_empty_view);
            menuSection = v.findViewById(R.id.cart_menu_section);
            offlineLayout = v.findViewById(R.id.cart_offline_layout);
            discountImage = v.findViewById(R.id.cart_discount_image);
            backButton = v.findViewById(R.id.cart_back_button);
            clearAddressButton = v.findViewById(R.id.cart_clear_address_button);
            cartRecycler = v.findViewById(R.id.cart_recycler);
            menuRecycler = v.findViewById(R.id.cart_menu_recycler);
            actionButton = v.findViewById(R.id.cart_action_button);
            browseMenuButton = v.findViewById(R.id.cart_browse_menu_button);
            retryButton = v.findViewById(R.id.cart_retry_button);
        }
    }

    /** Phone number sheet. */
    public static final class PhoneSheetBinding {
        public final CountryCodePicker countryCodePicker;
        public final TextInputEditText phoneInput;
        public final TextInputLayout phoneInputLayout;
        public final MaterialButton continueButton;

        /**
         * Fits only a view inflated from cart_phone_sheet.
         */
        PhoneSheetBinding(View v) {
            countryCodePicker = v.findViewById(R.id.cart_country_code_picker);
            phoneInput = v.findViewById(R.id.cart_phone_input);
            phoneInputLayout = v.findViewById(R.id.cart_phone_input_layout);
            continueButton = v.findViewById(R.id.cart_continue_button);
        }
    }

    /** Cooking note sheet. */
    public static final class InputSheetBinding {
        public final TextInputEditText inputField;
        public final MaterialButton confirmButton, cancelButton;

        InputSheetBinding(View v) {
            inputField = v.findViewById(R.id.cart_input_field);
            confirmButton = v.findViewById(R.id.cart_confirm_button);
            cancelButton = v.findViewById(R.id.cart_cancel_button);
        }
    }

    /** Delivery address sheet. */
    public static final class DeliverySheetBinding {
        public final TextView addAddressButton, noAddressText;
        public final CardView addressCard;
        public final RecyclerView addressRecycler;

        DeliverySheetBinding(View v) {
            addAddressButton = v.findViewById(R.id.cart_add_address_button);
            noAddressText = v.findViewById(R.id.cart_no_address_text);
            addressCard = v.findViewById(R.id.cart_address_card);
            addressRecycler = v.findViewById(R.id.cart_address_recycler);
        }
    }

    /** Branch sheet (takeaway and dine-in). */
    public static final class ItemsSheetBinding {
        public final CardView itemsCard;
        public final RecyclerView itemsRecycler;

        ItemsSheetBinding(View v) {
            itemsCard = v.findViewById(R.id.cart_items_card);
            itemsRecycler = v.findViewById(R.id.cart_items_recycler);
        }
    }
}
