/*
 * Routes click events for many screens and widgets through one View.OnClickListener that holds a
 * target object and an integer kind fixed at construction. onClick switches on kind, casts the
 * target to the type that branch expects, and runs that branch's action: finishing activities,
 * dismissing dialogs, opening the app settings screen, copying the cart into an order, deleting
 * cart entries or the profile picture, and writing the user's details. Several branches only start
 * an asynchronous database read or write and leave the rest to the listener they attach. The kind
 * and the target's type must agree, or the cast fails with a ClassCastException when the click
 * arrives.
 */
package app.widgets;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import auth.TokenProvider;
import app.events.EventCallback;

import com.prilenor.dotted.pizza.SignInCompleteListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prilenor.dotted.pizza.AboutActivity;
import com.prilenor.dotted.pizza.AccountActivity;
import com.prilenor.dotted.pizza.CartActivity;
import com.prilenor.dotted.pizza.CartClickListener;
import com.prilenor.dotted.pizza.MenuLoadListener;
import com.prilenor.dotted.pizza.CartList.CartItemClickListener;
import com.prilenor.dotted.pizza.CartList.CartListAdapter;
import com.prilenor.dotted.pizza.CartList.CartListModel;
import com.prilenor.dotted.pizza.CartDataListener;
import com.prilenor.dotted.pizza.EditAccountActivity;
import com.prilenor.dotted.pizza.EditAccountClickListener;
import com.prilenor.dotted.pizza.InputDetailsActivity;
import com.prilenor.dotted.pizza.LoginActivity;
import com.prilenor.dotted.pizza.R;
import com.prilenor.dotted.pizza.SnackbarActionListener;
import com.prilenor.dotted.pizza.MainActivity;
import com.prilenor.dotted.pizza.MenuActivity;
import com.prilenor.dotted.pizza.MenuList.AddToCartClickListener;
import com.prilenor.dotted.pizza.OrderDetailList.EditRatingTouchListener;
import com.prilenor.dotted.pizza.OrderHistoryDetailActivity;
import com.prilenor.dotted.pizza.OrderItemDetailActivity;
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import com.prilenor.dotted.pizza.OtpActivity;
import com.prilenor.dotted.pizza.CallPermissionClickListener;
import com.prilenor.dotted.pizza.PermissionResultListener;
import com.prilenor.dotted.pizza.PhoneAuthCallbacks;
import com.prilenor.dotted.pizza.SavedAddressesList.AddressActionListener;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesAdapter;
import com.prilenor.dotted.pizza.CallLocationPermissionListener;
import com.prilenor.dotted.pizza.SplashActivity;
import com.prilenor.dotted.pizza.TermsAndConditionsActivity;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import endicon.ClearHelper;
import endicon.DropdownHelper;
import endicon.EndIconHelper;
import icons.IconHelper;
import inject.ValueProvider;
import androidx.appcompat.view.menu.MenuItemImpl;
import navigation.NavigationMenuAdapter;
import navigation.NavigationPresenter;
import network.RetrySender;
import sheet.BottomSheetDialog;
import signin.SignInClient;
import storage.StorageLocation;
import storage.StorageService;
import storage.StorageTask;
import storage.StorageExecutors;
import tasks.CompletionHelper;
import app.pizza.handlers.CompletionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * One instance per listener; the branch is picked on every click from kind, so a single class
 * serves every kind without subclasses.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch: 0 to 28 each have a case, and any other value, negative ones included,
     * falls to the default branch, which needs a DropdownHelper target.
     */
    public final int kind;

    /**
     * The object the branch acts on; its runtime type must match what the branch for kind casts
     * to.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a kind that does not fit the target only fails
     * at click time.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the navigation branch reads this; it starts at 1 and drops to 0 when the menu view
        // does not need refreshing.
        int checkChanged = 1;
        // Null fallback used by the profile-picture branch when the storage service has no auth
        // provider.
        TokenProvider noAuthProvider = null;
        Object source = this.target;
        switch (this.kind) {
            case 0:
                {
                    // closeState is set to 2 before finish is called, so the controller already
                    // holds that state while the activity closes.
                    OverlayController controller = (OverlayController) source;
                    controller.closeState = 2;
                    controller.activity.finish();
                    return;
                }
            case 1:
                {
                    BottomSheetDialog dialog = (BottomSheetDialog) source;
                    // Only a cancelable dialog that is still showing reacts to the click.
                    if (dialog.cancelable && dialog.isShowing()) {
                        // The theme flag is read once, defaulting to true if the theme lacks it,
                        // and cached with canceledOnTouchOutsideSet so later clicks skip the
                        // attribute lookup.
                        if (!dialog.canceledOnTouchOutsideSet) {
                            TypedArray array = dialog.getContext()
                                    .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                            dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                            // The TypedArray is recycled right after the single value is read.
                            array.recycle();
                            dialog.canceledOnTouchOutsideSet = true;
                        }
                        if (dialog.canceledOnTouchOutside) {
                            dialog.cancel();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // This branch casts the clicked view, not the target, so it only works when
                    // attached to a navigation menu item view.
                    NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                    NavigationPresenter presenter = (NavigationPresenter) source;
                    NavigationMenuAdapter adapter = presenter.adapter;
                    // Adapter updates are suspended while the item action runs and resumed
                    // afterwards; both ends null-check the adapter because the field is read again
                    // after the action.
                    if (adapter != null) {
                        adapter.updateSuspended = true;
                    }
                    MenuItemImpl itemData = itemView.getItemData();
                    boolean result = presenter.menu.performItemAction(itemData, presenter, 0);
                    // The item becomes checked only when it is checkable and performItemAction
                    // returned true; otherwise no refresh follows.
                    if (itemData != null && itemData.isCheckable() && result) {
                        presenter.adapter.setCheckedItem(itemData);
                    } else {
                        checkChanged = 0;
                    }
                    NavigationMenuAdapter currentAdapter = presenter.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.updateSuspended = false;
                    }
                    // updateMenuView runs only after a check change, once updates are resumed.
                    if (checkChanged != 0) {
                        presenter.updateMenuView();
                    }
                    return;
                }
            case 3:
                {
                    // Opens the cart with the deliveryType extra "Delivery at", then closes the
                    // owner's loading dialog.
                    app.menu.click.CartClickListener listener = (app.menu.click.CartClickListener) source;
                    Context context = listener.owner.context;
                    Context packageContext = listener.owner.context;
                    context.startActivity(new Intent(packageContext, CartActivity.class).putExtra("deliveryType", "Delivery at"));
                    listener.owner.loadingDialog.dismiss();
                    return;
                }
            case 4:
                {
                    com.google.android.material.datepicker.i picker = (com.google.android.material.datepicker.i) source;
                    // Values 2 and 1 swap with each other through j; any other value leaves the
                    // picker untouched.
                    int mode = picker.o;
                    if (mode == 2) {
                        picker.j(1);
                    } else if (mode == 1) {
                        picker.j(2);
                    }
                    return;
                }
            case 5:
                {
                    com.google.android.material.datepicker.j_2 picker = (com.google.android.material.datepicker.j_2) source;
                    Button button = picker.Q;
                    picker.k();
                    return;
                }
            case 6:
                ((AboutActivity) source).finish();
                return;
            case 7:
                {
                    // The session is signed out and the sign-in client cleared before the login
                    // screen is started from the account activity with the given flags.
                    SnackbarActionListener listener = (SnackbarActionListener) source;
                    ((AccountActivity) listener.target).auth.signOut();
                    ((SignInClient) listener.owner).clear();
                    Context context = (AccountActivity) listener.target;
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(268468224);
                    context.startActivity(intent);
                    return;
                }
            case 8:
                ((CartDataListener) source).activity.deliverySheet.dismiss();
                return;
            case 9:
                {
                    // orderItems and orderData are cleared first so a repeated confirm rebuilds
                    // the order instead of appending to it.
                    CartClickListener listener = (CartClickListener) source;
                    CartActivity activity = listener.activity;
                    activity.progressDialog.show();
                    activity.orderItems.clear();
                    activity.orderData.clear();
                    // Copies each cart entry's ten fields into a new OrderItemsListModel in the
                    // same order; for example, a cart of 3 entries leaves orderItems holding 3
                    // models, index 0 from cart entry 0.
                    for (int i = 0; i < activity.cartList.size(); i++) {
                        String itemType = ((CartListModel) activity.cartList.get(i)).getItemType();
                        String cartImage = ((CartListModel) activity.cartList.get(i)).getCartImage();
                        String cartName = ((CartListModel) activity.cartList.get(i)).getCartName();
                        String cartCustomization = ((CartListModel) activity.cartList.get(i)).getCartCustomization();
                        String cartSize = ((CartListModel) activity.cartList.get(i)).getCartSize();
                        String cartCrust = ((CartListModel) activity.cartList.get(i)).getCartCrust();
                        int cartPrice = ((CartListModel) activity.cartList.get(i)).getCartPrice();
                        int cartTotalPrice = ((CartListModel) activity.cartList.get(i)).getCartTotalPrice();
                        int cartTotalItems = ((CartListModel) activity.cartList.get(i)).getCartTotalItems();
                        ArrayList<ToppingsListModel> cartToppings = ((CartListModel) activity.cartList.get(i)).getCartToppings();
                        OrderItemsListModel model = new OrderItemsListModel(itemType, cartImage, cartName,
                                cartCustomization, cartSize, cartCrust, cartPrice, cartTotalPrice, cartTotalItems,
                                cartToppings);
                        activity.orderItems.add(model);
                    }
                    // The order continues in MenuLoadListener after a single read of the user's
                    // personal details; the progress dialog stays up until then.
                    activity.usersRef.child(activity.auth.user.uid).child("Personal details")
                            .addListenerForSingleValueEvent(new MenuLoadListener(activity, 0));
                    // The confirm dialog closes at once, while the progress dialog stays up for
                    // the pending read.
                    listener.activity.alertDialog.dismiss();
                    return;
                }
            case 10:
                {
                    CartItemClickListener listener = (CartItemClickListener) source;
                    // The adapter is updated for this position first, then the database node for
                    // the entry is removed.
                    CartListAdapter.updateCart(listener.adapter, listener.position, false);
                    CartListAdapter adapter = listener.adapter;
                    // The Cart node is keyed by the entry's customization string, and setting it
                    // to null removes that node; entries with the same customization share one
                    // key.
                    adapter.database.child(adapter.currentUser.l.k).child("Cart")
                            .child(((CartListModel) listener.adapter.cartItems.get(listener.position)).getCartCustomization())
                            .setValue(null);
                    listener.adapter.dialog.dismiss();
                    return;
                }
            case 11:
                ((CartListAdapter) source).dialog.dismiss();
                return;
            case 12:
                {
                    // Cancels the dialog and opens the system app-details settings screen for this
                    // package, built as a "package" URI from the package name.
                    CallLocationPermissionListener listener = (CallLocationPermissionListener) source;
                    ((CallPermissionClickListener) listener.host).activity.dialog.cancel();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package",
                            ((CallPermissionClickListener) listener.host).activity.getPackageName(), null));
                    ((CallPermissionClickListener) listener.host).activity.startActivity(intent);
                    return;
                }
            case 13:
                {
                    EditAccountClickListener listener = (EditAccountClickListener) source;
                    listener.activity.pictureDialog.cancel();
                    EditAccountActivity activity = listener.activity;
                    // The cropped image is dropped, the placeholder shown and saving disabled
                    // before the stored copies are removed.
                    activity.croppedImageUri = null;
                    ((ImageView) activity.binding.profileImage).setImageResource(R.drawable.editimageplaceholder);
                    ((MaterialButton) activity.binding.saveButton).setEnabled(false);
                    // Setting profilePicture to null removes that field from the user's personal
                    // details.
                    activity.usersRef.child(activity.user.l.k).child("Personal details").child("profilePicture").setValue(null);
                    // Deletes the stored profile picture in the background.
                    StorageLocation reference = activity.storageRef.child(activity.user.l.k);
                    // The StorageTask receives the file reference and a completion helper, then
                    // its sender is built from the app context and the auth provider before it is
                    // queued.
                    CompletionHelper completionSource = new CompletionHelper();
                    ThreadPoolExecutor executor = StorageExecutors.commandExecutor;
                    StorageTask task = new StorageTask(0);
                    task.reference = reference;
                    task.completionSource = completionSource;
                    Object clock = RetrySender.clock;
                    StorageService service = reference.service;
                    m3.h_2 app = service.app;
                    // Called before the app context is read to build the sender.
                    app.checkNotDeleted();
                    ValueProvider authProviderRef = service.authProvider;
                    // When the service has no auth provider holder, null is passed to the sender.
                    TokenProvider authProvider = authProviderRef != null ? (TokenProvider) authProviderRef.get() : noAuthProvider;
                    Context context = app.context;
                    // The sender takes the app context, the provider or null, and 600000L.
                    task.sender = new RetrySender(context, authProvider, 600000L);
                    // The task runs on the command executor; the dialog below is changed without
                    // waiting for it to finish.
                    StorageExecutors.commandExecutor.execute(task);
                    // With no picture left, the remove button is hidden and the change button is
                    // relabelled "Add Profile Picture".
                    activity.pickerDialog.findViewById(R.id.removePictureButton).setVisibility(8);
                    ((TextView) activity.pickerDialog.findViewById(R.id.changePictureButton)).setText("Add Profile Picture");
                    return;
                }
            case 14:
                {
                    InputDetailsActivity activity = (InputDetailsActivity) source;
                    activity.loadingDialog.show();
                    Intent intent = new Intent(activity, MainActivity.class);
                    // The name is stored on the activity before the check; an empty name only
                    // shows an error, closing the loading dialog, and never writes to the database.
                    if (!(activity.name = ((TextInputEditText) activity.binding.nameInput).getText().toString()).isEmpty()) {
                        // The map holds four keys and replaces the whole personal-details node
                        // under userId; on completion the attached listener receives the intent to
                        // MainActivity.
                        HashMap map = new HashMap<>();
                        map.put("name", activity.name);
                        map.put("phoneNumber", activity.phoneNumber);
                        map.put("emailAddress", activity.emailAddress);
                        map.put("userId", activity.userId);
                        activity.usersRef.child(activity.userId).child("Personal details").setValue(map)
                                .addOnCompleteListener(new SignInCompleteListener(this, intent, 2, false));
                    } else {
                        activity.loadingDialog.dismiss();
                        ((TextInputEditText) activity.binding.nameInput).setError("please enter your name");
                        ((TextInputEditText) activity.binding.nameInput).requestFocus();
                    }
                    return;
                }
            case 15:
                {
                    // Same settings-screen flow as the location-permission branch, but closing and
                    // starting from MainActivity.
                    PermissionResultListener listener = (PermissionResultListener) source;
                    ((MainActivity) listener.activity).alertDialog.cancel();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", ((MainActivity) listener.activity).getPackageName(), null));
                    ((MainActivity) listener.activity).startActivity(intent);
                    return;
                }
            case 16:
                {
                    // Same flow again for MenuActivity.
                    PermissionResultListener listener = (PermissionResultListener) source;
                    ((MenuActivity) listener.activity).alertDialog.cancel();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", ((MenuActivity) listener.activity).getPackageName(), null));
                    ((MenuActivity) listener.activity).startActivity(intent);
                    return;
                }
            case 17:
                {
                    // Same cart launch as the menu branch above, but it closes the owner's item
                    // dialog instead.
                    AddToCartClickListener listener = (AddToCartClickListener) source;
                    Context context = listener.owner.context;
                    Context packageContext = listener.owner.context;
                    context.startActivity(new Intent(packageContext, CartActivity.class).putExtra("deliveryType", "Delivery at"));
                    listener.owner.itemDialog.dismiss();
                    return;
                }
            case 18:
                ((EditRatingTouchListener) source).ratingDialog.dismiss();
                return;
            case 19:
                ((OrderHistoryDetailActivity) source).finish();
                return;
            case 20:
                ((OrderItemDetailActivity) source).finish();
                return;
            case 21:
                ((OtpActivity) ((CompletionListener) source).owner).finish();
                return;
            case 22:
                ((PhoneAuthCallbacks) source).activity.finish();
                return;
            case 23:
                ((OtpActivity) ((SignInCompleteListener) source).owner).finish();
                return;
            case 24:
                {
                    // Shows progress, then reads the user's Addresses node once; the result goes
                    // to an EventCallback built with this dispatcher and kind 28.
                    AddressActionListener listener = (AddressActionListener) source;
                    listener.adapter.progressDialog.show();
                    SavedAddressesAdapter adapter = listener.adapter;
                    adapter.usersRef.child(adapter.authUser.uid).child("Addresses")
                            .addListenerForSingleValueEvent(new EventCallback(this, 28));
                    return;
                }
            case 25:
                ((SavedAddressesAdapter) source).deleteDialog.dismiss();
                return;
            case 26:
                {
                    int requestCode = SplashActivity.DEFAULT_STATE;
                    ((SplashActivity) source).checkNetworkAndProceed();
                    return;
                }
            case 27:
                ((TermsAndConditionsActivity) source).finish();
                return;
            case 28:
                {
                    // Clears the field's text in place, then refreshes the end icon's drawable
                    // state so the icon matches the now empty field.
                    EndIconHelper helper = (ClearHelper) source;
                    Editable text = helper.layout.getEditText().getText();
                    // A null Editable skips clearing, but the icon state is still refreshed.
                    if (text != null) {
                        text.clear();
                    }
                    TextInputLayout layout = helper.layout;
                    layout.refreshEndIconDrawableState();
                    return;
                }
            default:
                {
                    // Catches every kind not listed above and toggles the dropdown for the
                    // layout's edit text, which must be an AutoCompleteTextView.
                    DropdownHelper helper = (DropdownHelper) source;
                    DropdownHelper.toggleDropdown(helper, (AutoCompleteTextView) helper.layout.getEditText());
                    return;
                }
        }
    }
}
