package com.prilenor.dotted.pizza;

import com.google.android.gms.internal.ads.fw;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;

import database.DatabaseError;
import database.DatabaseReference;
import database.Observable;
import listeners.ValueListener;
import mapping.JsonParser;
import push.PushHolder;
import snapshot.DataSnapshot;
import tree.Change;
import tree.NodeValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The mode chosen at construction selects the behaviour. Cancellation is ignored in every mode.
 */
public final class MainMenuDataListener implements ValueListener, Observable {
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

    // Mode 1 stores the push subscription id; any other mode lists the best-of menu items
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        int modeFlag = this.mode;
        Iterator iterator;
        switch(modeFlag) {
            default:
                {
                    ArrayList menuOfDay = new ArrayList();
                    // When the snapshot is empty, nothing is built. The best-of section stays as
                    // it was and the cart listener is not attached.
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
                        mainActivity.contentBinding.bestLayout.setVisibility(visible);
                        DatabaseReference usersRef = mainActivity.usersRef;
                        String userId = mainActivity.currentUser.userInfo.uid;
                        DatabaseReference cartChild = usersRef.child(userId).child("Cart");
                        // The cart listener is attached only after the menu loads. It is the one
                        // that dismisses the loading dialog.
                        MainPermissionErrorListener cartListener = new MainPermissionErrorListener(mainActivity);
                        cartChild.addValueListener(cartListener);
                    }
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
                        String pushId = ((com.onesignal.user.internal.d_2) ((com.onesignal.user.internal.h_2) ((com.onesignal.internal.c_2) PushHolder.instance.getValue())
                                .getUser()).getPushSubscription()).getId();
                        subscriptionChild.setValue(pushId);
                    }
                    break;
                }
        }
    }
}
