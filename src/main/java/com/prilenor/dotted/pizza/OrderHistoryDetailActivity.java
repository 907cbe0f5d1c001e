/*
 * Shows one past order of the signed-in user. It inflates the detail layout, checks that each
 * expected child view exists and wraps the found views in a binding. It then opens a loading
 * dialog, reads the order id from the launching Intent and attaches two listeners under
 * Users/<uid>/Order history/<orderId>: one on the order node and one on its orderItemsList child,
 * each with a callback object built from this activity. onDestroy detaches both through orderRef,
 * so orderRef and both listener fields must already be set by onCreate.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityOrderHistoryDetailBinding;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.FirebaseUser;
import androidx.appcompat.app.AppCompatActivity;
import app.dispatch.MultiCallback;
import helpers.DbHelper;
import database.DatabaseReference;
import app.dispatch3.TaskDispatcher;
import androidx.viewbinding.ViewBindings;
import app.widgets.ClickDispatcher;

import java.util.ArrayList;

public class OrderHistoryDetailActivity extends AppCompatActivity {
    public ActivityOrderHistoryDetailBinding binding;
    public Dialog loadingDialog;
    public FirebaseAuth auth;
    public DatabaseReference databaseRef;
    public FirebaseUser currentUser;
    /**
     * Raw list that starts empty in onCreate; the listener callbacks are given this activity and
     * can reach the list through this public field.
     */
    public ArrayList orderItems;
    /**
     * Same path as the node the order listener watches; onDestroy removes both listeners through
     * it.
     */
    public DatabaseReference orderRef;
    /**
     * Handles returned by listen, kept so onDestroy can pass the same objects back to
     * removeEventListener.
     */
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
        // element must be one or a ClassCastException follows.
        View view = getLayoutInflater().inflate(2131492910, null, false);
        ImageButton backButton = requireView(view, 2131296446);
        // Lookups whose results are discarded still make a layout that lacks any of these views
        // fail here, with the resource name in the message.
        requireView(view, 2131296724);
        requireView(view, 2131296740);
        requireView(view, 2131296741);
        requireView(view, 2131296752);
        NestedScrollView scrollView = requireView(view, 2131296773);
        RecyclerView recyclerView = requireView(view, 2131296862);
        TextView addressLabel = requireView(view, 2131297054);
        TextView dateText = requireView(view, 2131297055);
        requireView(view, 2131297056);
        TextView deliveryChargeText = requireView(view, 2131297057);
        TextView discountText = requireView(view, 2131297059);
        requireView(view, 2131297063);
        TextView grandTotalText = requireView(view, 2131297066);
        TextView itemCountText = requireView(view, 2131297074);
        TextView locationText = requireView(view, 2131297091);
        TextView orderIdText = requireView(view, 2131297093);
        requireView(view, 2131297094);
        requireView(view, 2131297098);
        TextView packingChargeText = requireView(view, 2131297099);
        TextView paymentText = requireView(view, 2131297100);
        TextView phoneText = requireView(view, 2131297101);
        requireView(view, 2131297114);
        TextView statusText = requireView(view, 2131297115);
        requireView(view, 2131297117);
        TextView totalText = requireView(view, 2131297120);
        requireView(view, 2131297139);
        LinearLayout root = (LinearLayout) view;
        binding = new ActivityOrderHistoryDetailBinding(root, backButton, scrollView, recyclerView, addressLabel, dateText, deliveryChargeText,
                discountText, grandTotalText, itemCountText, locationText, orderIdText, packingChargeText, paymentText,
                phoneText, statusText, totalText);
        this.setContentView(root);
        this.loadingDialog = new Dialog(this);
        DbHelper.applyWindow(0, this.loadingDialog.getWindow());
        this.loadingDialog.setContentView(2131492930);
        // Neither back press nor an outside touch closes the dialog, so it stays up until dismiss
        // is called on it.
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.auth = FirebaseAuth.getInstance();
        this.databaseRef = DbHelper.getReference("Users");
        this.currentUser = this.auth.f;
        this.orderItems = new ArrayList();
        RecyclerView rv = (RecyclerView) binding.listView;
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false));
        Intent intent = this.getIntent();
        // A missing "orderId" extra gives 0, so the listeners then watch the node named "0".
        long orderId = intent.getLongExtra("orderId", 0L);
        this.loadingDialog.show();
        // Reading currentUser.profile.uid throws NullPointerException if currentUser is null.
        orderRef = this.databaseRef.child(this.currentUser.profile.uid).child("Order history").child(String.valueOf(orderId));
        // The listener is attached to a fresh reference with the same path as orderRef, which is
        // how onDestroy can detach it through orderRef.
        orderListener = this.databaseRef.child(this.currentUser.profile.uid).child("Order history").child(String.valueOf(orderId)).listen(new MultiCallback(this, 23));
        this.loadingDialog.show();
        // onDestroy rebuilds this same orderItemsList path from orderRef to detach this listener.
        itemsListener = this.databaseRef.child(this.currentUser.profile.uid).child("Order history").child(String.valueOf(orderId)).child("orderItemsList").listen(new TaskDispatcher((Object) this, 25));
        ((ImageButton) binding.backButton).setOnClickListener(new ClickDispatcher(this, 19));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both order listeners live only as long as this screen.
        orderRef.removeEventListener(orderListener);
        orderRef.child("orderItemsList").removeEventListener(itemsListener);
    }
}
