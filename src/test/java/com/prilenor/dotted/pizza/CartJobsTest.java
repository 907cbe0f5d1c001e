package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.auth.FirebaseUser;
import com.prilenor.dotted.pizza.CartList.CartListModel;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The cart jobs (issue 9): view the cart, change lines, address/branch/note/phone, ad discount, place the order. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private FirebaseUser user;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.startImageLoader();
        user = TestSupport.signedInUser("Asha", "asha@example.com", "+91 9876543210");
    }

    /** A cart line as the menu's add button writes it (CartAddCallback kind 5 / ItemClickListener kind 0). */
    private void line(String name, String type, int price, int units) {
        // Keys take the form "<name> · Regular", the same form the cart's quick-add writes.
        String key = name + " · Regular";
        // Unit price, then line total = price × units, e.g. 199 × 2 = 398.
        TestSupport.put("Users/" + user.uid + "/Cart/" + key, new CartListModel(
                "android.resource://com.prilenor.dotted.pizza/drawable/loading_image", true, type, name, "Regular", "", key,
                null, price, price * units, units));
    }

    /** A saved address as the location picker writes it (distance to the shop in metres). */
    private void address(String key, String name, double lat, double lng, float distance) {
        // The distance is in metres. The cart derives the delivery charge from it.
        TestSupport.put("Users/" + user.uid + "/Addresses/" + key,
                new SavedAddressesListModel(lat, lng, name + " street, Springfield", name, name + " street 1", "", key, distance));
    }

    private CartActivity open(String deliveryType) {
        // The first idle flushes the seeded writes. The one after setup lets the listeners fill
        // the screen.
        TestSupport.idle();
        // The deliveryType extra picks the mode and must be one of "Delivery at", "Takeaway from"
        // or "Dine-in at".
        CartActivity activity = Robolectric.buildActivity(CartActivity.class,
                new Intent().putExtra("deliveryType", deliveryType)).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void viewsTheCartWithChargesAndQuickAddsASide() {
        address("home", "Home", 27.15, 83.55, 2500);
        line("Margherita", "pizza", 199, 1);
        line("Fries", "sides", 79, 1);
        CartActivity cart = open("Delivery at");
        CartActivity.Binding b = cart.binding;

        assertEquals("Total : 2 items", text(b.totalItemsText));
        assertEquals(2, b.cartRecycler.getAdapter().getItemCount());
        // 199 + 79 = 278. Delivery at 2.5 km is 25, so the grand total is 278 + 25 = 303.
        assertEquals("₹ 278", text(b.subtotalText));
        assertEquals("FREE", text(b.packagingText));
        assertEquals("₹ 25", text(b.deliveryChargeText)); // 10 per km over 2.5 km
        assertEquals("₹ 303", text(b.grandTotalText));
        assertEquals("Home", text(b.nameText));
        assertEquals("Cash on delivery", text(b.paymentText));
        assertEquals("Place Order", text(b.actionButton));
        assertEquals(View.VISIBLE, b.discountSection.getVisibility());
        assertEquals(View.GONE, b.emptyCartView.getVisibility());

        // The sides not yet in the cart are offered; adding one writes "<name> · Regular".
        assertEquals(1, b.menuRecycler.getAdapter().getItemCount());
        TestSupport.row(b.menuRecycler, 0).findViewById(R.id.add_item_button).performClick();
        TestSupport.idle();
        Map<?, ?> added = (Map<?, ?>) TestSupport.valueAt("Users/" + user.uid + "/Cart/Garlic Bread · Regular");
        // One unit at 99, so the subtotal becomes 278 + 99 = 377.
        assertEquals(99, ((Number) added.get("cartTotalPrice")).intValue());
        assertEquals("Total : 3 items", text(b.totalItemsText));
        assertEquals("₹ 377", text(b.subtotalText));
        assertEquals("FREE", text(b.deliveryChargeText)); // ≤3 km and ≥₹300
    }

    @Test
    public void changesALineAndAsksBeforeRemovingItsLastUnit() {
        line("Margherita", "pizza", 199, 1);
        CartActivity cart = open("Takeaway from");
        View row = TestSupport.row(cart.binding.cartRecycler, 0);
        // The row's two price views act as the plus and minus buttons.
        assertEquals("+", text(row.findViewById(R.id.cart_new_price)));
        assertEquals("−", text(row.findViewById(R.id.cart_old_price)));
        row.findViewById(R.id.cart_new_price).performClick();
        TestSupport.idle();
        assertEquals("₹ 398", text(cart.binding.subtotalText));
        assertEquals("2", text(TestSupport.row(cart.binding.cartRecycler, 0).findViewById(R.id.cart_item_quantity)));
        TestSupport.row(cart.binding.cartRecycler, 0).findViewById(R.id.cart_old_price).performClick(); // -
        TestSupport.idle();
        assertEquals("₹ 199", text(cart.binding.subtotalText));

        // At one unit, minus asks before removing. Cancel leaves the line at 199.
        TestSupport.row(cart.binding.cartRecycler, 0).findViewById(R.id.cart_old_price).performClick();
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertEquals("Remove item", text(popUp.findViewById(R.id.popUp_title)));
        popUp.findViewById(R.id.popUp_cancel).performClick();
        TestSupport.idle();
        assertFalse(popUp.isShowing());
        assertEquals("₹ 199", text(cart.binding.subtotalText));

        TestSupport.row(cart.binding.cartRecycler, 0).findViewById(R.id.cart_old_price).performClick();
        // Removing the only line deletes the whole Cart node and shows the empty view.
        ShadowDialog.getLatestDialog().findViewById(R.id.popUp_done).performClick();
        TestSupport.idle();
        assertNull(TestSupport.valueAt("Users/" + user.uid + "/Cart"));
        assertEquals(View.VISIBLE, cart.binding.emptyCartView.getVisibility());
        assertEquals(View.GONE, cart.binding.cartContent.getVisibility());
    }

    @Test
    public void deliverySheetPicksASavedAddressOrOpensThePicker() {
        address("a-home", "Home", 27.15, 83.55, 2500);
        address("b-office", "Office", 27.25, 83.60, 12000);
        line("Margherita", "pizza", 199, 2);
        CartActivity cart = open("Delivery at");
        cart.binding.changeAddressButton.performClick();
        assertTrue(cart.deliverySheet.isShowing());
        // Row 1 is b-office. Picking it closes the sheet and recomputes the charge for 12000 m.
        TestSupport.row(cart.deliverySheetBinding.addressRecycler, 1).findViewById(R.id.layout).performClick();
        TestSupport.idle();
        assertFalse(cart.deliverySheet.isShowing());
        assertEquals("Office", text(cart.binding.nameText));
        assertEquals("Office street 1", text(cart.binding.addressText));
        // 12 km × 10 = 120, and 398 + 120 = 518.
        assertEquals("₹ 120", text(cart.binding.deliveryChargeText)); // 12 km: free only from ₹1000
        assertEquals("₹ 518", text(cart.binding.grandTotalText));

        cart.binding.changeAddressButton.performClick();
        cart.deliverySheetBinding.addAddressButton.performClick();
        assertEquals(LocationPickerActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // A new address shows the first saved one again; the order then goes there, with its charge and branch.
        address("c-gym", "Gym", 27.30, 83.70, 20000);
        TestSupport.idle();
        assertEquals("Home", text(cart.binding.nameText));
        // Home at 2.5 km with a subtotal of 398 meets the "≤3 km and ≥₹300" rule, so delivery is
        // free.
        assertEquals("FREE", text(cart.binding.deliveryChargeText));
        Map<?, ?> order = placeOrder(cart);
        assertEquals("Home street 1", order.get("orderLocationName"));
        assertEquals(0, ((Number) order.get("deliveryCharge")).intValue());
        // The notice for the near address goes to the branch with code MRJ.
        assertEquals("MRJ", pushes().get(0)[0]);
    }

    @Test
    public void closedShopBlocksOrdersAndDeliveryWithoutAddressAsksForOne() {
        // While the shop is closed, the action button is disabled.
        TestSupport.put("Shop status/open", false);
        line("Margherita", "pizza", 199, 1);
        CartActivity cart = open("Delivery at");
        assertEquals("Shop Closed", text(cart.binding.actionButton));
        assertFalse(cart.binding.actionButton.isEnabled());

        // Reopening is picked up live, without restarting the cart.
        TestSupport.put("Shop status/open", true);
        TestSupport.idle();
        // With no saved address, the action opens the delivery sheet and its no-address text.
        assertEquals("Add address", text(cart.binding.actionButton));
        cart.binding.actionButton.performClick();
        assertTrue(cart.deliverySheet.isShowing());
        assertEquals(View.VISIBLE, cart.deliverySheetBinding.noAddressText.getVisibility());
    }

    @Test
    public void takeawayPicksABranchAndTakesACookingNote() {
        line("Fries", "sides", 79, 1);
        CartActivity cart = open("Takeaway from");
        assertEquals(View.VISIBLE, cart.binding.diningLayout.getVisibility());
        assertEquals("Cash at restaurant", text(cart.binding.paymentText));
        assertEquals("₹ 10", text(cart.binding.packagingText));
        assertEquals("₹ 0", text(cart.binding.deliveryChargeText));
        assertEquals("₹ 89", text(cart.binding.grandTotalText));

        cart.binding.changeBranchButton.performClick();
        // Row 1 is the second branch. Picking it sets the branch address and code MRJ, and closes
        // the sheet.
        TestSupport.row(cart.itemsSheetBinding.itemsRecycler, 1).findViewById(R.id.main_layout).performClick();
        assertFalse(cart.itemsSheet.isShowing());
        assertEquals("45 Station Road, Riverside 100002", text(cart.binding.branchAddressText));
        assertEquals("MRJ", cart.branchCode);

        cart.binding.noteButton.performClick();
        // Confirm stays disabled while the note is empty.
        assertFalse(cart.inputSheetBinding.confirmButton.isEnabled());
        // Surrounding spaces are trimmed before the note is shown.
        cart.inputSheetBinding.inputField.setText("  Extra crispy, please ");
        cart.inputSheetBinding.confirmButton.performClick();
        assertEquals("Extra crispy, please", text(cart.binding.addressField));
        assertEquals(View.VISIBLE, cart.binding.addressContainer.getVisibility());
    }

    @Test
    public void addsAPhoneNumberThroughTheOtpScreen() {
        TestSupport.put("Users/" + user.uid + "/Personal details/phoneNumber", null);
        line("Fries", "sides", 79, 1);
        CartActivity cart = open("Dine-in at");
        assertEquals("N/A", text(cart.binding.packagingText));
        assertEquals("Add Phone Number", text(cart.binding.actionButton));
        cart.binding.actionButton.performClick();
        assertTrue(cart.phoneSheet.isShowing());
        // Five digits keep Continue disabled. Ten digits for code 91 enable it.
        cart.phoneSheetBinding.countryCodePicker.setCountryForPhoneCode(91);
        cart.phoneSheetBinding.phoneInput.setText("98765");
        assertFalse(cart.phoneSheetBinding.continueButton.isEnabled());
        cart.phoneSheetBinding.phoneInput.setText("9876543210");
        cart.phoneSheetBinding.continueButton.performClick();
        Intent otp = shadowOf(cart).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), otp.getComponent().getClassName());
        // The passed number may contain spaces, so it is compared with them removed.
        assertEquals("+919876543210", otp.getStringExtra("phone_number").replace(" ", ""));
        assertTrue(otp.getBooleanExtra("from_cart", false));
        assertFalse(cart.phoneSheet.isShowing());
    }

    @Test
    public void watchingAnAdGivesTheDiscountTheBannerPromises() {
        address("home", "Home", 27.15, 83.55, 2500);
        line("Margherita", "pizza", 199, 1);
        line("Fries", "sides", 79, 1);
        CartActivity cart = open("Delivery at");
        assertEquals("Watch Ad", text(cart.binding.watchAdText));
        // With no network the ad is tried once more, then the dialog closes and says so.
        com.google.android.gms.internal.ads.gd.loadError = new A1.i(2, "Network error");
        cart.binding.discountSection.performClick();
        TestSupport.idle();
        // Reset so the next tap loads the ad.
        com.google.android.gms.internal.ads.gd.loadError = null;
        assertFalse(cart.progressDialog.isShowing());
        assertEquals("Ad not loaded, please check your Internet connection and try again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cart.adDiscount);

        cart.binding.discountSection.performClick();
        TestSupport.idle();
        assertTrue(cart.adDiscount >= 13 && cart.adDiscount <= 24); // ₹250 and more: 13 to 24
        assertEquals("₹ " + cart.adDiscount, text(cart.binding.discountAmountText));
        // The discount comes off the 303 total.
        assertEquals("₹ " + (303 - cart.adDiscount), text(cart.binding.grandTotalText));
        assertFalse(cart.progressDialog.isShowing());

        // Below ₹150 the discount no longer holds, and the grand total drops it.
        TestSupport.put("Users/" + user.uid + "/Cart/Margherita · Regular", null);
        // The subtotal is now 79, below ₹150, so the discount is dropped and 114 has no discount
        // in it.
        TestSupport.idle();
        assertEquals(0, cart.adDiscount);
        assertEquals("₹ 114", text(cart.binding.grandTotalText));
    }

    @Test
    public void aRefusedReadClosesTheProgressAndSaysWhy() {
        line("Margherita", "pizza", 199, 1);
        // A refused read must close the progress dialog and show the error text as a toast.
        TestSupport.deny("Users/" + user.uid + "/Personal details/phoneNumber");
        CartActivity cart = open("Delivery at");
        assertFalse(cart.progressDialog.isShowing());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    private static java.util.List<String[]> pushes() {
        // Each sent notice is [branch code, order type label].
        return ((com.onesignal.internal.c_2) push.PushSdk.instance.getValue()).sent;
    }

    private Map<?, ?> placeOrder(CartActivity cart) {
        // Cleared so index 0 is this order's notice.
        pushes().clear();
        cart.binding.actionButton.performClick();
        // Placing asks for confirmation first. Only the positive button writes the order.
        cart.alertDialog.findViewById(R.id.positive_button).performClick();
        TestSupport.idle();
        assertTrue(cart.successDialog.isShowing());
        // The order detail opens only after this wait, not as soon as the success dialog shows.
        TestSupport.idleFor(3);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(OrderItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("ongoing", false));
        assertTrue(cart.isFinishing());
        // The cart is cleared once ordered. The order is stored under the id passed to the detail
        // screen.
        assertNull(TestSupport.valueAt("Users/" + user.uid + "/Cart"));
        return (Map<?, ?>) TestSupport.valueAt("Users/" + user.uid + "/Ongoing orders/" + next.getLongExtra("orderId", 0));
    }

    @Test
    public void placesTheOrderForThePickedAddress() {
        address("a-home", "Home", 27.15, 83.55, 2500);
        address("b-office", "Office", 27.25, 83.60, 12000);
        line("Margherita", "pizza", 199, 1);
        line("Fries", "sides", 79, 1);
        CartActivity cart = open("Delivery at");
        cart.binding.changeAddressButton.performClick();
        TestSupport.row(cart.deliverySheetBinding.addressRecycler, 1).findViewById(R.id.layout).performClick();
        TestSupport.idle();

        Map<?, ?> order = placeOrder(cart);
        assertEquals("Office street 1", order.get("orderLocationName"));
        assertEquals("Asha", order.get("userName"));
        assertEquals("+91 9876543210", order.get("phoneNumber"));
        // 199 + 79 + 120 delivery = 398, so the order total includes the delivery charge.
        assertEquals(398, ((Number) order.get("orderTotalPrice")).intValue());
        assertEquals(120, ((Number) order.get("deliveryCharge")).intValue());
        assertEquals(2, ((Map<?, ?>) order.get("orderItemsList")).size());
        // The office is 12 km out: the other branch gets the notice.
        assertEquals("NHL", pushes().get(0)[0]);
        // Delivery orders send the label "Delivery", not the deliveryType extra.
        assertEquals("Delivery", pushes().get(0)[1]);
    }

    @Test
    public void dineInOrderGoesToTheBranchShownFirst() {
        line("Fries", "sides", 79, 1);
        Map<?, ?> order = placeOrder(open("Dine-in at"));
        // With no branch picked, dine-in uses the first branch. No packing charge is added.
        assertEquals("Corner Slice, 12 Market Road, Springfield 100001", order.get("orderLocation"));
        assertEquals(0, ((Number) order.get("packingCharge")).intValue());
        assertEquals("NHL", pushes().get(0)[0]);
        assertEquals("Dine-in at", pushes().get(0)[1]);
    }
}
