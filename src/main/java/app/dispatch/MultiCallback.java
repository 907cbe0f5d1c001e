/*
 * Bundles many unrelated callback roles into one class. classId picks the role and target holds
 * the object that role works on, cast on each call to whatever type the called method expects. n,
 * o, a and i treat target as a tree.NodeOrder and work out child-level change records between node
 * values. b and p manage query entries in a y3.j_2 connection's listen map. m fills activity
 * screens from a database snapshot according to classId, and the other methods hand their
 * arguments to target (window insets, topping selection, permission results, web messages that
 * start or finish sessions). Because target is an untyped Object, each instance must only be used
 * through the methods matching how it was built, or the casts throw ClassCastException.
 */
package app.dispatch;

import A3.A_2;
import A3.H_2;
import A3.d_2;
import core.Path;
import A3.m_2;
import A3.y_2;

import O.U_2;
import O.q0_2;
import O.s0_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.internal.ads.Cl;
import com.google.android.gms.internal.ads.L7;
import com.prilenor.dotted.pizza.SignInCompleteListener;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Q3_2;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.prilenor.dotted.pizza.AccountActivity;
import com.prilenor.dotted.pizza.EmailInputActivity;
import com.prilenor.dotted.pizza.InputDetailsActivity;
import com.prilenor.dotted.pizza.LocationPickerActivity;
import com.prilenor.dotted.pizza.MenuActivity;
import com.prilenor.dotted.pizza.OrderHistoryDetailActivity;
import com.prilenor.dotted.pizza.OrderList.OrderDetailsModel;
import com.prilenor.dotted.pizza.OtpActivity;
import com.prilenor.dotted.pizza.R;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;
import com.prilenor.dotted.pizza.ToppingSelectionListener;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.menu.click.PizzaMenuAdapter;

public final class MultiCallback implements D3.e_2, y_2, WebMessageListenerBoundaryInterface, G3.c_2, Q3_2, O.v_2, ToppingSelectionListener, database.Observable, ActivityResultCallback, PermissionRequestErrorListener, e4.o {
    // Selects which of the merged behaviours this instance performs.
    public final int classId;
    /**
     * Its runtime type must match the cast in whichever method is called: for example a
     * LocationPickerActivity for onActivityResult or a PizzaMenuAdapter for onToppingSelected. It
     * is public, so it can be assigned after construction.
     */
    public Object target;

    /**
     * Only classId 11 gets a starting target, the LinkedHashSet that removeListener works on.
     * Every other id starts with a null target, so a value must be assigned before any method that
     * casts it is called.
     */
    public MultiCallback(int classId) {
        this.classId = classId;
        switch (classId) {
            case 11:
                // Backing set for removeListener.
                this.target = new LinkedHashSet<>();
                return;
            default:
                this.target = null;
                return;
        }
    }

    /**
     * Sets only classId. The flag is not read and target keeps its default of null.
     */
    public MultiCallback(int classId, boolean flag) {
        this.classId = classId;
    }

    /**
     * Fixes classId at 2. f2.F_2.j receives source before source is stored as target.
     */
    public MultiCallback(n2.a_2 source) {
        this.classId = 2;
        f2.F_2.j(source);
        this.target = source;
    }

    private final void onChildAdded(database.DatabaseError error) {
    }

    private final void onChildChanged(database.DatabaseError error) {
    }

    private final void onChildMoved(database.DatabaseError error) {
    }

    private final void onChildRemoved(database.DatabaseError error) {
    }

    /**
     * Picks one of two ways to start the load, and O7.a(context) runs first on both. When l8.j.p()
     * and the setting looked up through H1.r_2.d.c for O7.ka are both true, an H0.g_2 task built
     * from the arguments goes to L1.c_2.b.execute and the method returns at once. Otherwise dc is
     * built on the calling thread from context and request.a, and callback is handed to its b.
     */
    public static void loadAdWithRequest(Context context, A1.d_2 request, T1.a_2 callback) {
        O7.a(context);
        if (((Boolean) l8.j.p()).booleanValue()) {
            L7 flag = O7.ka;
            if (((Boolean) H1.r_2.d.c.a(flag)).booleanValue()) {
                L1.c_2.b.execute(new H0.g_2(context, request, callback, 8));
                return;
            }
        }
        new dc(context, request.a).b(callback);
    }

    /**
     * General constructor for the roles whose target is passed in directly. obj must have the type
     * that the chosen role's methods cast target to.
     */
    public MultiCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Uses classId 13. h3.b_2.c is given the TextView and a message first, and then a new a0.g_2
     * wrapping the TextView becomes target.
     */
    public MultiCallback(TextView textView) {
        this.classId = 13;
        h3.b_2.c(textView, "textView cannot be null");
        this.target = new a0.g_2(textView);
    }

    /**
     * Uses classId 16 and keeps only imageButton as target. linearLayout is not stored.
     */
    public MultiCallback(LinearLayout linearLayout, ImageButton imageButton) {
        this.classId = 16;
        this.target = imageButton;
    }

    /**
     * Always returns nodeValue2, and only records changes when accumulator is non-null. The first
     * pass records kind 1 for each old entry whose key gives false from the new children's j. The
     * second pass walks the new entries: a shared key whose value differs gives kind 4 (the old
     * child is carried as well), and a key unknown to the old node gives kind 2. Example: old
     * {a:1, b:2} and new {b:3, c:4} record kind 1 for a, kind 4 for b with old 2, and kind 2 for
     * c.
     */
    @Override // G3.c_2
    public final nodes.NodeValue n(nodes.NodeValue nodeValue, nodes.NodeValue nodeValue2, app.dispatch2.DispatchHandler accumulator) {
        node.Value value;
        // The condition passed here compares nodeValue2.m with target by reference, so it needs
        // the very same NodeOrder instance, not just an equal one.
        D3.m_2.b("Can't use IndexedNode that doesn't have filter's index", nodeValue2.m == (tree.NodeOrder) this.target);
        if (accumulator != null) {
            Iterator it = nodeValue.k.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                // value is reassigned on each pass but always holds nodeValue2.k, so it holds the
                // new children once the loop breaks.
                value = nodeValue2.k;
                if (!hasNext) {
                    break;
                }
                nodes.Change change = (nodes.Change) it.next();
                if (!value.j(change.a)) {
                    accumulator.recordChange(new app.events.ChildChange(1, nodes.NodeValue.i(change.b), change.a, null));
                }
            }
            // The second pass runs only when value.g() is false. A new node with g() true only
            // takes part in the first pass.
            if (!value.g()) {
                for (nodes.Change change2 : (Iterable<nodes.Change>) value) {
                    nodes.Change.Key pathKey = change2.a;
                    // Looks the key up in the old children, so keys present on both sides are
                    // compared with equals instead of being reported as added.
                    if (nodeValue.k.j(pathKey)) {
                        node.Value oldChild = nodeValue.k.n(pathKey);
                        if (!oldChild.equals(change2.b)) {
                            accumulator.recordChange(new app.events.ChildChange(4, nodes.NodeValue.i(change2.b), pathKey, nodes.NodeValue.i(oldChild)));
                        }
                    } else {
                        accumulator.recordChange(new app.events.ChildChange(2, nodes.NodeValue.i(change2.b), pathKey, null));
                    }
                }
            }
            return nodeValue2;
        }
        return nodeValue2;
    }

    /**
     * Returns the same instance when nodeValue.k is empty, so no new object is made. Otherwise it
     * builds a new NodeValue from k.e(value) and carries m and l over unchanged.
     */
    @Override // G3.c_2
    public final nodes.NodeValue o(nodes.NodeValue nodeValue, node.Value value) {
        if (nodeValue.k.isEmpty()) {
            return nodeValue;
        }
        return new nodes.NodeValue(nodeValue.k.e(value), nodeValue.m, nodeValue.l);
    }

    /**
     * Applies window insets to the navigation layout held in target. Its presenter is read from
     * the library's private "presenter" field through LibraryFields.get, so the cast to X2.r_2
     * must match that field's type.
     */
    @Override // O.v_2
    public final s0_2 e(View view, s0_2 insets) {
        X2.u_2 layout = (X2.u_2) this.target;
        // The Rect is created on the first call and then reused on later calls. The four inset
        // values fill its left, top, right and bottom slots in Rect.set order.
        if (layout.l == null) {
            layout.l = new Rect();
        }
        layout.l.set(insets.b(), insets.d(), insets.c(), insets.a());
        X2.r_2 presenter = (X2.r_2) app.dispatch2.LibraryFields.get((NavigationView) layout, "presenter");
        int d = insets.d();
        // Header top padding is recomputed only when the top inset differs from the cached H. The
        // new inset is used only while presenter.l has no children and F is true, and 0 otherwise.
        // Example: an inset of 48 with an empty l and F true gives a top padding of 48, and a
        // repeat call with 48 leaves it alone.
        if (presenter.H != d) {
            presenter.H = d;
            int paddingTop = presenter.l.getChildCount() == 0 && presenter.F ? presenter.H : 0;
            View header = presenter.k;
            header.setPadding(0, paddingTop, 0, header.getPaddingBottom());
        }
        // Bottom padding is reapplied on every call, unlike the top padding above, so it always
        // follows the latest insets.a().
        View header = presenter.k;
        header.setPadding(0, header.getPaddingTop(), 0, insets.a());
        U_2.b(presenter.l, insets);
        q0_2 impl = insets.a;
        // Drawing is switched off when impl.j() equals G.c_2.e or layout.k is null. The view is
        // then invalidated on the next animation frame so the new flag and paddings take effect.
        layout.setWillNotDraw(impl.j().equals(G.c_2.e) || layout.k == null);
        layout.postInvalidateOnAnimation();
        return impl.c();
    }

    @Override // Q3_2
    public final void l(R3_2 event) {
        ((Qd) this.target).c(event);
    }

    /**
     * Shows the error's text in a short toast (0 is Toast.LENGTH_SHORT) over the MenuActivity held
     * in target.
     */
    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public final void onError(DexterError dexterError) {
        String dexterError2 = dexterError.toString();
        Toast.makeText((MenuActivity) this.target, dexterError2, 0).show();
    }

    /**
     * Keeps extraPrice and selectedToppings in step, then calls updateTotal to refresh the shown
     * total. Example: extraPrice 30 and selecting a 20 topping gives 50, and deselecting it brings
     * it back to 30. The price change is applied whether or not the model was in the list.
     */
    @Override // com.prilenor.dotted.pizza.ToppingSelectionListener
    public final void onToppingSelected(int i, boolean z, ToppingsListModel toppingsListModel) {
        PizzaMenuAdapter pizzaMenuAdapter = (PizzaMenuAdapter) this.target;
        if (z) {
            pizzaMenuAdapter.extraPrice += i;
            pizzaMenuAdapter.selectedToppings.add(toppingsListModel);
        } else {
            pizzaMenuAdapter.extraPrice -= i;
            pizzaMenuAdapter.selectedToppings.remove(toppingsListModel);
        }
        pizzaMenuAdapter.updateTotal();
    }

    /**
     * Combines target's Path with path through i, and hands the result together with obj, cast to
     * node.Value, to c on obj2. Whatever c returns is returned.
     */
    @Override // D3.e_2
    public final Object j(Path path, Object obj, Object obj2) {
        node.Value node = (node.Value) obj;
        return ((d_2) obj2).c(((Path) this.target).i(path), node);
    }

    /**
     * These two names are what this listener reports to the web message boundary as supported.
     */
    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Calls e4.l_2.c.a with the e4.q_2 in target before passing message.a to the failure listener,
     * so that call always comes before onFailure.
     */
    @Override // e4.o
    public final void h(Object obj, e4.p_2 message) {
        tasks.OnFailureListener listener = (tasks.OnFailureListener) obj;
        HashMap registry = e4.q_2.x;
        e4.l_2.c.a((e4.q_2) this.target);
        listener.onFailure(message.a);
    }

    @Override // database.Observable
    public final void k(database.DatabaseError error) {
        int kind = this.classId;
    }

    /**
     * Returns the NodeOrder that n and a require, by reference, on the nodes they are given.
     */
    @Override // G3.c_2
    public final tree.NodeOrder i() {
        return (tree.NodeOrder) this.target;
    }

    /**
     * The result is a Boolean grant flag. On grant, googleMap.A() runs first. If the intent has
     * "editable" set to true, the stored coordinates are reverse-geocoded and kept as the
     * selection; missing extras default to 0.0, so a 0,0 point is used. Otherwise the last known
     * location is requested. On denial, a short toast is shown and the activity finishes.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        boolean granted = (Boolean) obj;
        LocationPickerActivity locationPickerActivity = (LocationPickerActivity) this.target;
        if (granted) {
            locationPickerActivity.googleMap.A();
            if (locationPickerActivity.getIntent().getBooleanExtra("editable", false)) {
                double doubleExtra = locationPickerActivity.getIntent().getDoubleExtra("latitude", 0.0d);
                double doubleExtra2 = locationPickerActivity.getIntent().getDoubleExtra("longitude", 0.0d);
                LocationPickerActivity.reverseGeocode(locationPickerActivity, new LatLng(doubleExtra, doubleExtra2));
                locationPickerActivity.selectedLatitude = doubleExtra;
                locationPickerActivity.selectedLongitude = doubleExtra2;
            } else {
                LocationPickerActivity.requestLastLocation(locationPickerActivity);
            }
        } else {
            Toast.makeText(locationPickerActivity, "Permission denied", 0).show();
            locationPickerActivity.finish();
        }
    }

    /**
     * The role comes from classId. Cases 17, 20 and 23 do nothing unless both g() and m() are true
     * on the snapshot; the default case only checks g().
     */
    @Override // database.Observable
    public final void m(snapshot.DataSnapshot dataSnapshot) {
        switch (this.classId) {
            case 17:
                // Profile screen: Picasso loads the profilePicture value into the avatar and shows
                // the placeholder while loading. When profilePicture's g() is false, only the
                // placeholder is set.
                if (dataSnapshot.g() && dataSnapshot.m()) {
                    if (dataSnapshot.f("profilePicture").g()) {
                        com.squareup.picasso.RequestCreator d = com.squareup.picasso.Picasso.get().load(dataSnapshot.f("profilePicture").k().toString());
                        d.placeholder(R.drawable.editimageplaceholder);
                        d.into((ImageView) ((AccountActivity) this.target).binding.avatarImage);
                    } else {
                        ((ImageView) ((AccountActivity) this.target).binding.avatarImage).setImageResource(R.drawable.editimageplaceholder);
                    }
                    // When a field's g() is false its view is hidden (8 is View.GONE), and userId
                    // or userEmail keeps its earlier value. That value is still written into the
                    // view a few lines below.
                    if (dataSnapshot.f("phoneNumber").g()) {
                        ((AccountActivity) this.target).userId = dataSnapshot.f("phoneNumber").k().toString();
                        ((TextView) ((AccountActivity) this.target).binding.phoneText).setVisibility(0);
                    } else {
                        ((TextView) ((AccountActivity) this.target).binding.phoneText).setVisibility(8);
                    }
                    if (dataSnapshot.f("emailAddress").g()) {
                        ((AccountActivity) this.target).userEmail = dataSnapshot.f("emailAddress").k().toString();
                        ((TextView) ((AccountActivity) this.target).binding.deleteText).setVisibility(0);
                    } else {
                        ((TextView) ((AccountActivity) this.target).binding.deleteText).setVisibility(8);
                    }
                    // The progress dialog is dismissed only after every field has been written.
                    // When the opening check fails, the method returns without touching it.
                    String obj = dataSnapshot.f("name").k().toString();
                    ((TextView) ((AccountActivity) this.target).binding.nameText).setText(obj);
                    ((TextView) ((AccountActivity) this.target).binding.phoneText).setText(((AccountActivity) this.target).userId);
                    ((TextView) ((AccountActivity) this.target).binding.deleteText).setText(((AccountActivity) this.target).userEmail);
                    ((AccountActivity) this.target).progressDialog.dismiss();
                    return;
                }
                return;
            // Walks the children through the iterator held in children.l. For each child it builds
            // a snapshot of the child's "Personal details" subtree and appends its emailAddress to
            // registeredEmails when that field's g() is true. The subtree snapshot is built twice,
            // once for the check and once for the read. Nothing removes duplicates, so two
            // children with the same address add it twice.
            case 20:
                if (dataSnapshot.g() && dataSnapshot.m()) {
                    fw children = dataSnapshot.i();
                    while (true) {
                        Iterator it = (Iterator) children.l;
                        if (!it.hasNext()) {
                            return;
                        }
                        nodes.Change change = (nodes.Change) it.next();
                        database.DatabaseReference n = ((database.DatabaseReference) ((snapshot.DataSnapshot) children.m).m).n(change.a.k);
                        nodes.NodeValue childNode = nodes.NodeValue.i(change.b);
                        database.DatabaseReference detailsRef = n.n("Personal details");
                        Path detailsPath = new Path("Personal details");
                        node.Value node = childNode.k;
                        nodes.NodeValue detailsNode = nodes.NodeValue.i(node.k(detailsPath));
                        if (new snapshot.DataSnapshot(19, detailsRef, detailsNode).f("emailAddress").g()) {
                            ArrayList arrayList = ((EmailInputActivity) this.target).registeredEmails;
                            database.DatabaseReference emailRef = n.n("Personal details");
                            nodes.NodeValue emailNode = nodes.NodeValue.i(node.k(new Path("Personal details")));
                            arrayList.add(new snapshot.DataSnapshot(19, emailRef, emailNode).f("emailAddress").k().toString());
                        }
                    }
                }
                return;
            // Maps the snapshot onto OrderDetailsModel and fills the order detail screen. Amounts
            // are shown with the rupee sign in front.
            case 23:
                if (dataSnapshot.g() && dataSnapshot.m()) {
                    OrderDetailsModel orderDetailsModel = (OrderDetailsModel) dataSnapshot.l(OrderDetailsModel.class);
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.discountText).setText("\u20b9 " + orderDetailsModel.getOrderDiscount());
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.totalText).setText("\u20b9 " + orderDetailsModel.getOrderTotalPrice());
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.orderIdText).setText(String.valueOf(orderDetailsModel.getOrderId()));
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.paymentText).setText(orderDetailsModel.getPaymentType());
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.dateText).setText(orderDetailsModel.getOrderDate() + " at " + orderDetailsModel.getOrderTime());
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.phoneText).setText(orderDetailsModel.getPhoneNumber());
                    // A zero delivery charge shows FREE instead of an amount. Worked total: a
                    // stored total of 500, discount 50, delivery 40 and packing 10 shows 500 − 40
                    // + 50 − 10 = 500; with packing 0 the same numbers show 510.
                    if (orderDetailsModel.getDeliveryCharge() == 0) {
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.deliveryChargeText).setText("FREE");
                    } else {
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.deliveryChargeText).setText("\u20b9 " + orderDetailsModel.getDeliveryCharge());
                    }
                    // The item total is worked back from the stored total: total minus delivery
                    // plus discount, minus packing when there is any.
                    if (orderDetailsModel.getPackingCharge() == 0) {
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.packingChargeText).setText("FREE");
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.grandTotalText).setText("\u20b9 " + (orderDetailsModel.getOrderTotalPrice() + orderDetailsModel.getOrderDiscount() - orderDetailsModel.getDeliveryCharge()));
                    } else {
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.packingChargeText).setText("\u20b9 " + orderDetailsModel.getPackingCharge());
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.grandTotalText).setText("\u20b9 " + ((orderDetailsModel.getOrderTotalPrice() - orderDetailsModel.getDeliveryCharge()) + orderDetailsModel.getOrderDiscount() - orderDetailsModel.getPackingCharge()));
                    }
                    // Cancelled orders get a blue badge and a message built from the first eight
                    // characters of the delivery type; for example "Delivery at" gives "Delivery".
                    // The early return skips the green styling below.
                    if (orderDetailsModel.getOrderStatus().equals("Cancelled")) {
                        // Delivery orders show the stored location under a fixed "Delivery
                        // address" label. Every other type shows the fixed shop address, with the
                        // delivery type itself as the label.
                        if (orderDetailsModel.getDeliveryType().equals("Delivery at")) {
                            ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).setText("Your order was Cancelled for " + orderDetailsModel.getDeliveryType().substring(0, 8));
                            ((TextView) ((OrderHistoryDetailActivity) this.target).binding.locationText).setText(orderDetailsModel.getOrderLocationName());
                            ((TextView) ((OrderHistoryDetailActivity) this.target).binding.addressLabel).setText("Delivery address");
                        } else {
                            ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).setText("Your order was Cancelled for " + orderDetailsModel.getDeliveryType().substring(0, 8));
                            ((TextView) ((OrderHistoryDetailActivity) this.target).binding.locationText).setText("Example Eatery, 1 Sample Road, Sampletown 000000");
                            ((TextView) ((OrderHistoryDetailActivity) this.target).binding.addressLabel).setText(orderDetailsModel.getDeliveryType());
                        }
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).setBackground(((OrderHistoryDetailActivity) this.target).getDrawable(R.drawable.status_bg));
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).getBackground().setTint(((OrderHistoryDetailActivity) this.target).getColor(R.color.blue));
                        return;
                    }
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).setBackground(((OrderHistoryDetailActivity) this.target).getDrawable(R.drawable.status_bg));
                    ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).getBackground().setTint(((OrderHistoryDetailActivity) this.target).getColor(R.color.delivered_green));
                    // Delivered orders are told apart by exact match on "Delivery at" and
                    // "Takeaway from". Any other delivery type text falls through to the dine-in
                    // message.
                    if (orderDetailsModel.getDeliveryType().equals("Delivery at")) {
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).setText("Your order was delivered to your address.");
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.locationText).setText(orderDetailsModel.getOrderLocationName());
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.addressLabel).setText("Delivery address");
                        return;
                    } else if (orderDetailsModel.getDeliveryType().equals("Takeaway from")) {
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).setText("You picked up your order for takeaway.");
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.locationText).setText("Example Eatery, 1 Sample Road, Sampletown 000000");
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.addressLabel).setText(orderDetailsModel.getDeliveryType());
                        return;
                    } else {
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.statusText).setText("You dined in at our restaurant.");
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.locationText).setText("Example Eatery, 1 Sample Road, Sampletown 000000");
                        ((TextView) ((OrderHistoryDetailActivity) this.target).binding.addressLabel).setText(orderDetailsModel.getDeliveryType());
                        return;
                    }
                }
                return;
            // target is a SignInCompleteListener whose owner is an OtpActivity. When g() is true,
            // the stored intent is started and then loadingDialog is dismissed. Otherwise the
            // dialog is dismissed first and InputDetailsActivity is opened.
            default:
                if (dataSnapshot.g()) {
                    ((OtpActivity) ((SignInCompleteListener) this.target).owner).startActivity((Intent) ((SignInCompleteListener) this.target).intent);
                    ((OtpActivity) ((SignInCompleteListener) this.target).owner).loadingDialog.dismiss();
                    return;
                }
                ((OtpActivity) ((SignInCompleteListener) this.target).owner).loadingDialog.dismiss();
                ((OtpActivity) ((SignInCompleteListener) this.target).owner).startActivity(new Intent((OtpActivity) ((SignInCompleteListener) this.target).owner, (Class<?>) InputDetailsActivity.class));
                return;
        }
    }

    @Override // G3.c_2
    public final MultiCallback d() {
        return this;
    }

    @Override // G3.c_2
    public final boolean f() {
        return false;
    }

    /**
     * Updates one child, pathKey, of an indexed node. It returns nodeValue unchanged when the old
     * child and value give equal results for k(path) and agree on isEmpty; for example, old 5 and
     * new 5 record nothing. Otherwise, given an accumulator, an empty value records kind 1 when
     * value2.j(pathKey) is true, an empty old child records kind 2, and anything else records kind
     * 4 with the old child.
     */
    @Override // G3.c_2
    public final nodes.NodeValue a(nodes.NodeValue nodeValue, nodes.Change.Key pathKey, node.Value value, Path path, G3.b_2 childSource, app.dispatch2.DispatchHandler accumulator) {
        D3.m_2.b("The index must match the filter", nodeValue.m == (tree.NodeOrder) this.target);
        node.Value value2 = nodeValue.k;
        node.Value n = value2.n(pathKey);
        if (n.k(path).equals(value.k(path)) && n.isEmpty() == value.isEmpty()) {
            return nodeValue;
        }
        if (accumulator != null) {
            if (value.isEmpty()) {
                if (value2.j(pathKey)) {
                    accumulator.recordChange(new app.events.ChildChange(1, nodes.NodeValue.i(n), pathKey, null));
                } else {
                    // Reached when value is empty but value2.j(pathKey) is false, so no removal is
                    // recorded. The condition passed needs value2.g() to be true.
                    D3.m_2.b("A child remove without an old child only makes sense on a leaf node", value2.g());
                }
            } else if (n.isEmpty()) {
                accumulator.recordChange(new app.events.ChildChange(2, nodes.NodeValue.i(value), pathKey, null));
            } else {
                accumulator.recordChange(new app.events.ChildChange(4, nodes.NodeValue.i(value), pathKey, nodes.NodeValue.i(n)));
            }
        }
        // With value2.g() true and an empty value there is nothing to write, so the same instance
        // comes back. Every other case goes through nodeValue.q.
        return value2.g() && value.isEmpty() ? nodeValue : nodeValue.q(pathKey, value);
    }

    /**
     * Needs the LinkedHashSet created by the classId 11 constructor as target. It is synchronized
     * on this instance, and removing a route that is not in the set changes nothing.
     */
    public synchronized void removeListener(S6.I_2 route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    /**
     * The visibility change (8 is View.GONE) applies only to a view with a parent, but a(0) on the
     * e3.i target runs on every call.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((e3.i) this.target).a(0);
    }

    /**
     * Registers a listen on the y3.j_2 connection at target's c. A y3.i key is built from the
     * query's path list and parameter map, and a y3.g_2 entry holding a callback wrapping this and
     * onComplete, plus the tag's a (or null) and hashProvider, is stored under it in connection.o.
     */
    @Override // A3.y_2
    public final void b(F3.h_2 query, A_2 tag, H_2 hashProvider, H_2 onComplete) {
        y3.j_2 connection = ((m_2) this.target).c;
        ArrayList path = query.a.c();
        HashMap params = query.b.b();
        Long valueOf = tag != null ? Long.valueOf(tag.a) : null;
        snapshot.DataSnapshot callback = new snapshot.DataSnapshot(1, this, onComplete);
        y3.i querySpec = new y3.i(path, params);
        A1.p_2 logger = connection.u;
        if (logger.J()) {
            logger.k("Listening on " + querySpec, null);
        }
        HashMap hashMap = connection.o;
        // A querySpec equal to one already in connection.o must not be listened to again. The
        // check runs before the put below, so the existing entry is never overwritten.
        e7.b_2.k(!hashMap.containsKey(querySpec), "listen() called twice for same QuerySpec.");
        if (logger.J()) {
            logger.k("Adding listen query: " + querySpec, null);
        }
        y3.g_2 listenSpec = new y3.g_2(callback, querySpec, valueOf, hashProvider);
        hashMap.put(querySpec, listenSpec);
        // When connection.a() is false the entry is only kept in the map. connection.b() runs on
        // both paths.
        if (connection.a()) {
            connection.j(listenSpec);
        }
        connection.b();
    }

    /**
     * Removes the entry through connection.f. Only when an entry existed and connection.a() is
     * true does it call connection.l with "n" and a map holding "p", the path from e7.b_2.l. The
     * "q" parameters and "t" tag are added only for entries that had a tag, and connection.b()
     * runs even when nothing was found.
     */
    @Override // A3.y_2
    public final void p(F3.h_2 query) {
        y3.j_2 connection = ((m_2) this.target).c;
        ArrayList path = query.a.c();
        HashMap params = query.b.b();
        y3.i querySpec = new y3.i(path, params);
        A1.p_2 logger = connection.u;
        if (logger.J()) {
            logger.k("unlistening on " + querySpec, null);
        }
        y3.g_2 listenSpec = connection.f(querySpec);
        if (listenSpec != null && connection.a()) {
            HashMap request = new HashMap<>();
            y3.i removedSpec = listenSpec.b;
            request.put("p", e7.b_2.l(removedSpec.a));
            Long tag = listenSpec.d;
            if (tag != null) {
                request.put("q", removedSpec.b);
                request.put("t", tag);
            }
            connection.l("n", false, request, null);
        }
        connection.b();
    }

    /**
     * Turns the boundary objects into compat wrappers through e7.b_2.d proxies, one TaskDispatcher
     * of kind 4 per port. It then reads a JSON string with a "method" and a data.adSessionId:
     * "startSession" hands the id to pd.r, "finishSession" closes and drops the matching entry,
     * and any other method is ignored.
     */
    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) e7.b_2.d(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessage.getPorts();
        app.dispatch3.TaskDispatcher[] portAdapters = new app.dispatch3.TaskDispatcher[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            app.dispatch3.TaskDispatcher portAdapter = new app.dispatch3.TaskDispatcher(4, false);
            portAdapter.target = (WebMessagePortBoundaryInterface) e7.b_2.d(WebMessagePortBoundaryInterface.class, port);
            portAdapters[i] = portAdapter;
        }
        E0.b_2 messageCompat;
        // When F0.m_2.a.b() is true, the typed payload is read: type 0 gives a string message,
        // type 1 one whose k is 1, and any other type gives null, which ends the method below.
        // Otherwise getData() supplies the string.
        if (F0.m_2.a.b()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) e7.b_2.d(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int payloadType = payload.getType();
            if (payloadType == 0) {
                messageCompat = new E0.b_2(payload.getAsString());
            } else if (payloadType == 1) {
                byte[] arrayBuffer = payload.getAsArrayBuffer();
                messageCompat = new E0.b_2();
                Objects.requireNonNull(arrayBuffer);
                messageCompat.l = null;
                messageCompat.k = 1;
            } else {
                messageCompat = null;
            }
        } else {
            messageCompat = new E0.b_2(webMessage.getData());
        }
        if (messageCompat == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) e7.b_2.d(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        F0.i replyProxyCompat = (F0.i) replyProxy.getOrCreatePeer(new F0.h_2(replyProxy, 0));
        Cl sessionHost = (Cl) this.target;
        int dataType = messageCompat.k;
        // Only k 0 reaches the JSON parsing. A k of 1 throws IllegalStateException naming
        // ArrayBuffer, and any other value throws it naming Unknown.
        if (dataType != 0) {
            String typeName = dataType != 1 ? "Unknown" : "ArrayBuffer";
            throw new IllegalStateException("Wrong data accessor type detected. " + typeName + " expected, but got String");
        }
        String json = (String) messageCompat.l;
        try {
            JSONObject object = new JSONObject(json);
            // getString throws JSONException when "method", "data" or "adSessionId" is missing.
            // That lands in the catch, so a malformed message changes no session and is only
            // logged through a0_2.q.
            String method = object.getString("method");
            String sessionId = object.getJSONObject("data").getString("adSessionId");
            boolean isStart = method.equals("startSession");
            pd sessions = (pd) sessionHost.l;
            if (isStart) {
                pd.r(sessions, sessionId);
            } else if (method.equals("finishSession")) {
                // A finish for an unknown id finds null and changes nothing. For a known id, a()
                // runs before the entry is removed from the map.
                gu session = (gu) ((HashMap) sessions.n).get(sessionId);
                if (session != null) {
                    session.a();
                    ((HashMap) sessions.n).remove(sessionId);
                }
            }
        } catch (JSONException e) {
            a0_2.q("Error parsing JS message in JavaScriptSessionService.", e);
        }
    }
}
