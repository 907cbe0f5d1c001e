package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.fw;
import com.google.android.material.navigation.NavigationView;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;

import database.DatabaseError;
import database.DatabaseReference;
import database.Observable;
import listeners.ValueListener;
import mapping.JsonParser;
import push.PushSdk;
import signin.SignInClients;
import snapshot.DataSnapshot;
import nodes.Change;
import nodes.NodeValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The mode chosen at construction selects the behaviour. Cancellation is ignored in every mode.
 */
public final class MainMenuDataListener implements ValueListener, Observable, NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int mode;

    public MainMenuDataListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void handleFailure(DatabaseError error) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        int modeFlag = this.mode;
    }

    private final void handleSuccess(DatabaseError error) {
    }

    // Mode 0 is the drawer's item listener: the drawer closes and the chosen screen opens
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) activity.activityBinding.drawerLayout).closeDrawers();
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_menu:
                intent = new Intent(activity, MenuActivity.class);
                break;
            case R.id.nav_cart:
                intent = new Intent(activity, CartActivity.class);
                intent.putExtra("deliveryType", activity.deliveryType);
                break;
            case R.id.nav_ongoing_orders:
                intent = new Intent(activity, OngoingOrdersActivity.class);
                break;
            case R.id.nav_history:
                intent = new Intent(activity, HistoryActivity.class);
                break;
            case R.id.nav_favourites:
                intent = new Intent(activity, FavouriteActivity.class);
                break;
            case R.id.nav_addresses:
                intent = new Intent(activity, AddressBookActivity.class);
                break;
            case R.id.nav_account:
                intent = new Intent(activity, AccountActivity.class);
                break;
            case R.id.nav_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                intent.putExtra("userId", activity.userId);
                intent.putExtra("userName", activity.userName);
                break;
            case R.id.nav_contact:
                intent = new Intent(activity, ContactActivity.class);
                break;
            case R.id.nav_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            case R.id.nav_terms:
                intent = new Intent(activity, TermsAndConditionsActivity.class);
                break;
            default:
                // Log out does what the account screen's does: signs out of Firebase and of the
                // Google sign-in client, then clears the back stack (NEW_TASK | CLEAR_TASK).
                activity.auth.signOut();
                SignInClients.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).clear();
                intent = new Intent(activity, LoginActivity.class);
                intent.addFlags(268468224);
                break;
        }
        activity.startActivity(intent);
        return true;
    }

    // Mode 1 stores the push subscription id; any other mode lists the best-of menu items
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        int modeFlag = this.mode;
        Iterator iterator;
        switch(modeFlag) {
            default:
                {
                    ArrayList menuOfDay = new ArrayList();
                    // When the snapshot is empty, nothing is built and the best-of section stays
                    // as it was; the cart listener is attached either way.
                    boolean hasValue = snapshot.exists();
                    if (hasValue) {
                        fw children = snapshot.getChildren();
                        for (iterator = (Iterator) children.l; iterator.hasNext(); iterator = (Iterator) children.l) {
                            Object changeObj = iterator.next();
                            Change change = (Change) changeObj;
                            DataSnapshot snapshotInstance = (DataSnapshot) children.m;
                            ((DatabaseReference) snapshotInstance.reference).child(change.name.key);
                            Object value = NodeValue.from(change.node).node.getValue();
                            // Every child must map to MenuListModel. Only items flagged best-of
                            // are shown.
                            MenuListModel menuItem = (MenuListModel) JsonParser.convert(value, MenuListModel.class);
                            boolean isBestOfDottedPizza = menuItem.isBestOfDottedPizza();
                            if (isBestOfDottedPizza) {
                                menuOfDay.add(menuItem);
                            }
                        }
                        MainActivity mainActivity = activity;
                        MenuListAdapter adapter = new MenuListAdapter(mainActivity, menuOfDay);
                        mainActivity.contentBinding.bestRecycler.setAdapter(adapter);
                        int visible = 0;
                        // 0 is View.VISIBLE. The section appears even if no item was flagged, in
                        // which case the list is empty.
                        mainActivity.contentBinding.scrollView.setVisibility(visible);
                    }
                    MainActivity mainActivity = activity;
                    DatabaseReference usersRef = mainActivity.usersRef;
                    String userId = mainActivity.currentUser.userInfo.uid;
                    DatabaseReference cartChild = usersRef.child(userId).child("Cart");
                    // The cart listener is attached once the menu read answers. It is the one
                    // that dismisses the loading dialog.
                    MainPermissionErrorListener cartListener = new MainPermissionErrorListener(mainActivity);
                    cartChild.addValueListener(cartListener);
                    break;
                }
            case 1:
                {
                    boolean hasValue = snapshot.exists();
                    if (hasValue) {
                        MainActivity mainActivity = activity;
                        DatabaseReference usersRef = mainActivity.usersRef;
                        String userId = mainActivity.currentUser.userInfo.uid;
                        DatabaseReference userRef = usersRef.child(userId);
                        DatabaseReference personalDetails = userRef.child("Personal details");
                        DatabaseReference subscriptionChild = personalDetails.child("subscriptionId");
                        // Stores the device's current push subscription id under the user's
                        // personal details, so pushes can target this user.
                        String pushId = ((com.onesignal.user.internal.b_2) ((com.onesignal.user.internal.h_2) ((com.onesignal.internal.c_2) PushSdk.instance.getValue())
                                .getUser()).getPushSubscription()).getId();
                        subscriptionChild.setValue(pushId);
                    }
                    break;
                }
        }
    }
}
