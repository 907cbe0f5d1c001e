/*
 * Shows one ongoing order of the signed-in user with a live status line. onCreate inflates and
 * checks the layout, builds the binding, hides the scroll view, opens a loading dialog and listens
 * under Users/<uid>/Ongoing orders/<orderId> on the order node and its orderItemsList child.
 * updateOrderStatus turns a status, order time, duration and delivery type into the title and
 * message texts, and for the timed statuses posts a follow-up Runnable on statusHandler one second
 * later. onDestroy clears that handler and detaches both listeners through orderRef.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import app.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import helpers.DbHelper;
import database.DatabaseReference;
import databinding.ActivityOrderItemDetailBinding;
import app.dispatch2.DispatchHandler;
import orders.OngoingOrdersListener;
import timeutil.TimeHelper;
import androidx.viewbinding.ViewBindings;
import app.widgets.ClickDispatcher;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

public class OrderItemDetailActivity extends AppCompatActivity {
    public ActivityOrderItemDetailBinding binding;
    public Dialog loadingDialog;
    public FirebaseAuth auth;
    public DatabaseReference databaseRef;
    public FirebaseUser currentUser;
    public ArrayList orderItems;
    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs the activity. Every countdown Runnable is posted here, so onDestroy can drop them
     * all with one call.
     */
    public final Handler statusHandler = new Handler();
    public DatabaseReference orderRef;
    public database.Observable orderListener, itemsListener;

    // Looks up a child view of the inflated layout and fails with the resource name when it is absent.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to LinearLayout, so the layout's top
        // element must be one.
        View view = getLayoutInflater().inflate(2131492911, null, false);
        ImageButton backButton = requireView(view, 2131296446);
        // Discarded lookups still make a layout that lacks any of these views fail here, with the
        // resource name in the message.
        requireView(view, 2131296724);
        requireView(view, 2131296739);
        requireView(view, 2131296740);
        requireView(view, 2131296741);
        requireView(view, 2131296752);
        NestedScrollView scrollView = requireView(view, 2131296773);
        RecyclerView recyclerView = requireView(view, 2131296862);
        TextView addressLabel = requireView(view, 2131297054);
        TextView dateText = requireView(view, 2131297055);
        requireView(view, 2131297056);
        TextView deliveryChargeText = requireView(view, 2131297057);
        TextView otpText = requireView(view, 2131297058);
        TextView discountText = requireView(view, 2131297059);
        requireView(view, 2131297063);
        TextView grandTotalText = requireView(view, 2131297066);
        TextView itemCountText = requireView(view, 2131297074);
        TextView locationText = requireView(view, 2131297091);
        TextView orderIdText = requireView(view, 2131297093);
        requireView(view, 2131297094);
        TextView statusTitle = requireView(view, 2131297095);
        requireView(view, 2131297098);
        TextView packingChargeText = requireView(view, 2131297099);
        TextView paymentText = requireView(view, 2131297100);
        TextView phoneText = requireView(view, 2131297101);
        requireView(view, 2131297114);
        TextView statusMessage = requireView(view, 2131297115);
        requireView(view, 2131297117);
        TextView priceText = requireView(view, 2131297120);
        requireView(view, 2131297139);
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityOrderItemDetailBinding(root, backButton, scrollView, recyclerView, addressLabel, dateText,
                deliveryChargeText, otpText, discountText, grandTotalText, itemCountText, locationText, orderIdText,
                statusTitle, packingChargeText, paymentText, phoneText, statusMessage, priceText);
        this.setContentView(root);
        this.loadingDialog = new Dialog(this);
        DbHelper.applyWindow(0, this.loadingDialog.getWindow());
        this.loadingDialog.setContentView(2131492930);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.auth = FirebaseAuth.getInstance();
        this.databaseRef = DbHelper.getReference("Users");
        this.currentUser = this.auth.f;
        ((NestedScrollView) binding.scrollView).setVisibility(View.GONE);
        ((RecyclerView) binding.itemsList).setLayoutManager(new LinearLayoutManager(((RecyclerView) binding.itemsList).getContext(), LinearLayoutManager.VERTICAL, false));
        this.orderItems = new ArrayList();
        Intent intent = getIntent();
        // A missing "orderId" extra gives 0, so the listeners then watch the node named "0".
        long orderId = intent.getLongExtra("orderId", 0L);
        loadingDialog.show();
        // Same path as the order listener below; onDestroy detaches both listeners through this
        // reference.
        orderRef = databaseRef.child(currentUser.profile.uid).child("Ongoing orders").child(String.valueOf(orderId));
        orderListener = databaseRef.child(currentUser.profile.uid).child("Ongoing orders").child(String.valueOf(orderId)).listen(new OngoingOrdersListener(this, 27));
        loadingDialog.show();
        // onDestroy rebuilds this orderItemsList path from orderRef to detach this listener.
        itemsListener = databaseRef.child(this.currentUser.profile.uid).child("Ongoing orders").child(String.valueOf(orderId)).child("orderItemsList").listen(new DispatchHandler((Object) this, 24));
        ((ImageButton) binding.backButton).setOnClickListener(new ClickDispatcher(this, 20));
    }

    // Shows the order status and, while time remains, re-schedules itself every second.
    public static void updateOrderStatus(OrderItemDetailActivity aThis, String orderStatus, String orderTime, long deliveryDuration, String deliveryType) {
        // Stays 0 below API 26, where java.time is not available. The timed branches then show 0,
        // take their "few more time" message and post no repeat.
        long minutesRemaining = 0L;
        if (Build.VERSION.SDK_INT >= 26) {
            // An orderTime that does not match TimeHelper's formatter makes LocalTime.parse throw
            // DateTimeParseException.
            LocalTime ot = LocalTime.parse(orderTime, TimeHelper.timeFormatter());
            TimeHelper.addMinutes(ot, deliveryDuration);
            LocalTime presentTime = LocalTime.now();
            // The count runs from the parsed order time to now. For example, with orderTime 12:00,
            // deliveryDuration 30 and now 12:10, 10 minutes have passed and 20 remain.
            long minutesPassed = ChronoUnit.MINUTES.between(ot, presentTime);
            // Goes negative once more than deliveryDuration minutes have passed. For example,
            // 12:00 with 30 minutes, checked at 12:45, gives -15 and the delay message.
            // MINUTES.between counts whole minutes only, so 12:10:59 still counts as 10 passed.
            minutesRemaining = deliveryDuration - minutesPassed;
        }
        // An exact, case-sensitive match on "Delivery at" picks the "Arriving within" wording;
        // every other deliveryType uses the "ready in" branch. A null deliveryType throws
        // NullPointerException here.
        if (deliveryType.equals("Delivery at")) {
            // Statuses are compared exactly. A status that matches no branch leaves both texts as
            // they were, apart from "Cancelled", which is handled after this chain.
            if (orderStatus.equals("Ordered")) {
                aThis.binding.statusTitle.setText("Order Placed! ✅");
                ((TextView) aThis.binding.statusMessage).setText("Waiting... for confirmation");
            } else if (orderStatus.equals("Accepted")) {
                aThis.binding.statusTitle.setText("Your order is being prepared!");
                ((TextView) aThis.binding.statusMessage).setText("Arriving within " + minutesRemaining + " minutes");
                // A repeat is posted only while at least one whole minute remains. At 1 the next
                // check is queued; at 0 or below the delay message replaces the countdown text
                // just set.
                if (minutesRemaining >= 1L) {
                    Handler h = aThis.statusHandler;
                    Runnable runnable = new OrderItemRunnable(aThis, orderStatus, orderTime, deliveryDuration, deliveryType, 0);
                    // Posting on statusHandler rather than on a view is what lets onDestroy cancel
                    // it.
                    h.postDelayed(runnable, 1000L);
                } else {
                    ((TextView) aThis.binding.statusMessage).setText("We will need few more time to prepare your order.\nSorry for the inconvenience.");
                }
            } else if (orderStatus.equals("On the way")) {
                // "On the way" has a branch only for "Delivery at"; under any other deliveryType
                // this status leaves the texts unchanged.
                aThis.binding.statusTitle.setText("On the Way!");
                ((TextView) aThis.binding.statusMessage).setText("Arriving within " + minutesRemaining + " minutes");
                if (minutesRemaining >= 1L) {
                    Handler h = aThis.statusHandler;
                    Runnable runnable = new OrderItemRunnable(aThis, orderStatus, orderTime, deliveryDuration, deliveryType, 1);
                    h.postDelayed(runnable, 1000L);
                } else {
                    ((TextView) aThis.binding.statusMessage).setText("We will need few more time to deliver your order.\nSorry for the inconvenience.");
                }
            }
        } else if (orderStatus.equals("Ordered")) {
            aThis.binding.statusTitle.setText("Order Placed! ✅");
            ((TextView) aThis.binding.statusMessage).setText("Waiting... for confirmation");
        } else if (orderStatus.equals("Accepted")) {
            aThis.binding.statusTitle.setText("Your order is being prepared!");
            ((TextView) aThis.binding.statusMessage).setText("Your order will be ready in " + minutesRemaining + " minutes");
            // Same rule as the delivery branch: repeat while at least one minute remains,
            // otherwise show the delay message.
            if (minutesRemaining >= 1L) {
                Handler h = aThis.statusHandler;
                Runnable runnable = new OrderItemRunnable(aThis, orderStatus, orderTime, deliveryDuration, deliveryType, 2);
                h.postDelayed(runnable, 1000L);
            } else {
                aThis.binding.statusTitle.setText("Your order is being prepared!");
                ((TextView) aThis.binding.statusMessage).setText("We will need few more time to prepare your order.\nSorry for the inconvenience.");
            }
        } else if (orderStatus.equals("Ready")) {
            // The status message takes the first 8 characters of deliveryType. A deliveryType
            // shorter than 8 characters throws StringIndexOutOfBoundsException.
            aThis.binding.statusTitle.setText("You order is Ready. ✅");
            ((TextView) aThis.binding.statusMessage).setText("Your order is READY for " + deliveryType.substring(0, 8));
        }
        // This is a separate check after the chain, and "Cancelled" matches none of the branches
        // above, so it sets the texts for either deliveryType without overriding anything.
        if (orderStatus.equals("Cancelled")) {
            aThis.binding.statusTitle.setText("Order cancelled by restaurant.");
            ((TextView) aThis.binding.statusMessage).setText("Your order was cancelled, you can contact with restaurant for any query.");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown and both order listeners live only as long as this screen.
        statusHandler.removeCallbacksAndMessages(null);
        orderRef.removeEventListener(orderListener);
        orderRef.child("orderItemsList").removeEventListener(itemsListener);
    }
}
