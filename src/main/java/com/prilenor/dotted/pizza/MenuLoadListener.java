/*
 * Handles two snapshots for CartActivity. Code 0 reads a user's name and phone number, adds the
 * current date and time, and passes all four to CartActivity.placeOrder. Any other code rebuilds
 * activity.sideItems from the menu and shows them in the menu section. It keeps only entries whose
 * type is "sides" and whose name does not match an item already in the cart. Errors are ignored
 * for every code.
 */
package com.prilenor.dotted.pizza;

import android.view.View;

import com.google.android.gms.internal.ads.fw;
import com.prilenor.dotted.pizza.CartList.CartListModel;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import app.pizza.handlers.MenuAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class MenuLoadListener implements database.Observable {

    public final int action;
    public final CartActivity activity;

    public MenuLoadListener(CartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void m(snapshot.DataSnapshot snapshot) {
        switch (action) {
            case 0:
                if (snapshot.g() && snapshot.m()) {
                    // Both fields are read as strings through k().toString().
                    String name = snapshot.f("name").k().toString();
                    String phoneNumber = snapshot.f("phoneNumber").k().toString();
                    // The time uses a 12-hour clock with an AM/PM marker and the constructor's
                    // default locale. The date names the locale explicitly and gives a full month
                    // name, a two-digit day and a four-digit year.
                    DateFormat time = new SimpleDateFormat("hh:mm:ss a");
                    String date = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(new Date());
                    // Each format call takes its own new Date(), so date and time come from two
                    // separate readings of the clock.
                    String userTime = time.format(new Date());
                    CartActivity.placeOrder(activity, date, userTime, name, phoneNumber);
                }
                break;
            default:
                if (snapshot.g()) {
                    // Cleared before refilling, so each snapshot replaces the side list.
                    activity.sideItems.clear();

                    fw children = snapshot.i();
                    while (true) {
                        Iterator iterator = (Iterator) children.l;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        nodes.Change child = (nodes.Change) iterator.next();
                        // Resolves the child reference for this entry
                        ((database.DatabaseReference) ((snapshot.DataSnapshot) children.m).m).n(child.a.k);

                        MenuListModel menuItems = (MenuListModel) mapping.JsonParser.b(nodes.NodeValue.i(child.b).k.getValue(), MenuListModel.class);

                        // The type must equal "sides" exactly; every other type is skipped.
                        if (menuItems.getItemType().equals("sides")) {
                            boolean inList = false;
                            // Cart names are compared with menu item names, so a side already in
                            // the cart is left out; for example, a cart holding "Garlic Bread"
                            // hides that menu entry.
                            for (CartListModel item : activity.cartList) {
                                if (item.getCartName().equals(menuItems.getItemName())) {
                                    inList = true;
                                    break;
                                }
                            }
                            if (!inList) {
                                activity.sideItems.add(menuItems);
                            }
                        }
                    }

                    // The adapter receives the shared sideItems list, and the section is made
                    // visible even when no sides remain.
                    MenuAdapter menuAdapter = new MenuAdapter();
                    menuAdapter.context = activity;
                    menuAdapter.items = activity.sideItems;
                    activity.binding.menuRecycler.setAdapter(menuAdapter);
                    activity.binding.menuSection.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void k(database.DatabaseError error) {
        switch (action) {
            case 0:
                break;
            default:
                break;
        }
    }
}
