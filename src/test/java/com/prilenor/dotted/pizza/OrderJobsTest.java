package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prilenor.dotted.pizza.OrderList.OrderDetailsModel;
import com.prilenor.dotted.pizza.OrderList.OrderItemsListModel;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order jobs (issue 14): order history, history detail with rating, ongoing orders, live order. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private String uid;

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.startImageLoader();
        uid = TestSupport.signedInUser("Asha", "asha@example.com", "+15550100999").uid;
    }

    /** An order as CartActivity.placeOrder writes it (Margherita x2 and Cola; paid 738), stored under Users/uid/<node>/<id>. */
    private void putOrder(String node, long id, String status, String type, int minutesAgo, int duration) {
        ArrayList<OrderItemsListModel> items = new ArrayList<>();
        items.add(new OrderItemsListModel("pizza", "android.resource://com.prilenor.dotted.pizza/drawable/loading_image", "Margherita", "Medium, Hand Tossed",
                "Medium", "Hand Tossed", 349, 698, 2, new ArrayList<>()));
        items.add(new OrderItemsListModel("drink", "android.resource://com.prilenor.dotted.pizza/drawable/loading_image", "Cola", "", "", "", 60, 60, 1,
                new ArrayList<>()));
        // The time is written as a 12-hour clock reading minutesAgo before now, so each screen's
        // countdown comes out the same on every run.
        String time = LocalTime.now().minusMinutes(minutesAgo).format(DateTimeFormatter.ofPattern("hh:mm:ss a"));
        OrderDetailsModel order = new OrderDetailsModel(2.5f, id, status, type, "Cash on delivery", "December 12, 2026",
                time, "Asha", uid, "+15550100999", "", "12 Park Street", "Home, 12 Park Street", 26.9, 83.7, 738, 50,
                30, 0, 4321, duration, items);
        TestSupport.put("Users/" + uid + "/" + node + "/" + id, order);
        TestSupport.idle();
    }

    private static String text(View row, int child) {
        return ((TextView) ((android.view.ViewGroup) row).getChildAt(child)).getText().toString();
    }

    @Test
    public void historyListsEachOrderOnceInTheDatabasesOrderAndOpensTheDetail() {
        // Ids are keys under the node, so the list shows them in ascending id order.
        putOrder("Order history", 1765500000000L, "Delivered", "Delivery at", 100, 30);
        putOrder("Order history", 1765560000000L, "Delivered", "Takeaway from", 50, 30);
        HistoryActivity history = TestSupport.open(HistoryActivity.class, null);
        RecyclerView list = history.findViewById(R.id.order_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Written while the screen is open: the live listener adds one row and does not repeat the
        // first two.
        putOrder("Order history", 1765570000000L, "Cancelled", "Dine-in at", 10, 30);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Order #1765500000000", text(TestSupport.row(list, 0), 0));
        assertEquals("Order #1765570000000", text(TestSupport.row(list, 2), 0));
        // Row 1 is the middle id, so the extra carries 1765560000000 and not a neighbour's id.
        TestSupport.row(list, 1).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(OrderHistoryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1765560000000L, next.getLongExtra("orderId", 0));
        // Leaving the screen lets go of its listener.
        TestSupport.close(history);
        assertEquals(0, TestSupport.listenersAt("Users/" + uid + "/Order history"));
    }

    @Test
    public void historyDetailShowsTheOrderAndRatesAnItem() {
        putOrder("Order history", 1765500000000L, "Delivered", "Delivery at", 100, 30);
        OrderHistoryDetailActivity detail = TestSupport.open(OrderHistoryDetailActivity.class,
                new Intent().putExtra("orderId", 1765500000000L));
        assertEquals("1765500000000", ((TextView) detail.binding.orderIdText).getText().toString());
        // Paid 738 = items 758 - discount 50 + delivery 30; the item total is worked back from it.
        assertEquals("\u20b9 738", ((TextView) detail.binding.totalText).getText().toString());
        // The item total also matches the two rows: Margherita 698 + Cola 60 = 758.
        assertEquals("\u20b9 758", ((TextView) detail.binding.grandTotalText).getText().toString());
        assertEquals("Your order was delivered to your address.", ((TextView) detail.binding.statusText).getText().toString());
        assertEquals("Home, 12 Park Street", ((TextView) detail.binding.locationText).getText().toString());
        assertEquals("Total : 2 items", ((TextView) detail.binding.itemCountText).getText().toString());
        // Row 0 of the items list is Margherita, the first item putOrder adds.
        View margherita = TestSupport.row(detail.findViewById(2131296862), 0);

        margherita.findViewById(R.id.rate_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with no stars chosen is refused with a toast.
        dialog.findViewById(R.id.negativeButton).performClick();
        assertEquals("Please choose rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        dialog.findViewById(R.id.negativeButton).performClick();
        TestSupport.idle();
        assertEquals("Thanks for Rating", ShadowToast.getTextOfLatestToast());
        assertEquals(4.0, ((Number) ((Map<?, ?>) TestSupport.valueAt(
                "Users/" + uid + "/Rated items/Margherita")).get("rating")).doubleValue(), 0.001);
        // 25 ratings averaging 4.48 add up to 112.
        assertEquals(25, ((Number) TestSupport.valueAt("Menu/Margherita/totalRating")).intValue());
        assertEquals(4.48, ((Number) TestSupport.valueAt("Menu/Margherita/ratingStar")).doubleValue(), 0.001);

        RatingBar rowBar = margherita.findViewById(R.id.row_rating_bar);
        assertEquals(View.VISIBLE, rowBar.getVisibility());
        // A tap on the row's stars, down then up at 1,1, brings the rating back; the dialog still
        // holds the stored 4.
        rowBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        rowBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(4.0f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0.001f);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        dialog.findViewById(R.id.negativeButton).performClick();
        TestSupport.idle();
        // Re-rating replaces the earlier 4 and adds no vote. The count stays 25 and the sum drops
        // by 2, from 112 to 110, so 110 / 25 = 4.4.
        assertEquals(25, ((Number) TestSupport.valueAt("Menu/Margherita/totalRating")).intValue());
        assertEquals(4.4, ((Number) TestSupport.valueAt("Menu/Margherita/ratingStar")).doubleValue(), 0.001);
        assertEquals(2.0, ((Number) ((Map<?, ?>) TestSupport.valueAt(
                "Users/" + uid + "/Rated items/Margherita")).get("rating")).doubleValue(), 0.001);

        // Rows bound again keep one rated-items listener each; leaving drops the order's listeners.
        RecyclerView items = detail.findViewById(2131296862);
        TestSupport.rebind(items);
        // Two rows, two listeners: binding again does not add a second listener per row.
        assertEquals(2, TestSupport.listenersAt("Users/" + uid + "/Rated items"));
        TestSupport.close(detail);
        assertEquals(0, TestSupport.listenersAt("Users/" + uid + "/Order history/1765500000000"));
        assertEquals(0, TestSupport.listenersAt("Users/" + uid + "/Order history/1765500000000/orderItemsList"));
    }

    @Test
    public void ongoingOrdersListedOnceAndOpenTheLiveOrder() {
        putOrder("Ongoing orders", 1765500000000L, "Ordered", "Delivery at", 5, 0);
        putOrder("Ongoing orders", 1765560000000L, "Accepted", "Takeaway from", 2, 20);
        OngoingOrdersActivity ongoing = TestSupport.open(OngoingOrdersActivity.class, null);
        RecyclerView list = ongoing.findViewById(R.id.orders_recycler);
        // The same id is written again with a new status; it updates its row, and the count stays
        // 2.
        putOrder("Ongoing orders", 1765500000000L, "Accepted", "Delivery at", 5, 30);
        assertEquals(2, list.getAdapter().getItemCount());
        TestSupport.row(list, 1).performClick();
        Intent next = shadowOf(ongoing).getNextStartedActivity();
        assertEquals(OrderItemDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1765560000000L, next.getLongExtra("orderId", 0));
    }

    @Test
    public void liveOrderShowsStatusOtpItemsAndCountdown() {
        putOrder("Ongoing orders", 1765500000000L, "Accepted", "Delivery at", 10, 30);
        OrderItemDetailActivity live = TestSupport.open(OrderItemDetailActivity.class,
                new Intent().putExtra("ongoing", true).putExtra("orderId", 1765500000000L));
        assertEquals("Your order is being prepared!", live.binding.statusTitle.getText().toString());
        // Ordered 10 minutes ago with a 30-minute duration leaves 30 - 10 = 20.
        assertEquals("Arriving within 20 minutes", live.binding.statusMessage.getText().toString());
        assertEquals("4321", live.binding.otpText.getText().toString());
        assertEquals("Total : 2 items", live.binding.itemCountText.getText().toString());
        assertEquals(View.VISIBLE, live.binding.scrollView.getVisibility());

        // 40 minutes ago against a 30-minute duration is past due, which gives the "few more time"
        // message.
        putOrder("Ongoing orders", 1765500000000L, "On the way", "Delivery at", 40, 30);
        // Three seconds let the countdown tick and the status listener redraw.
        TestSupport.idleFor(3);
        assertEquals("On the Way!", live.binding.statusTitle.getText().toString());
        assertTrue(live.binding.statusMessage.getText().toString().startsWith("We will need few more time to deliver"));
        assertEquals(2, ((RecyclerView) live.binding.itemsList).getAdapter().getItemCount());

        // Leaving the screen while the countdown runs stops it and drops the order's listeners.
        putOrder("Ongoing orders", 1765500000000L, "Accepted", "Delivery at", 10, 30);
        TestSupport.close(live);
        // The message is blanked so that any tick after closing would show up here.
        live.binding.statusMessage.setText("");
        TestSupport.idleFor(3);
        assertEquals("", live.binding.statusMessage.getText().toString());
        assertEquals(0, TestSupport.listenersAt("Users/" + uid + "/Ongoing orders/1765500000000"));
    }
}
