/*
 * Receives value events from the database for MainActivity and fills one of two menu sections,
 * picked by the mode given at construction. Mode 0 converts each child to a MenuListModel and
 * shows the today-special layout with a MenuListAdapter when any item qualifies, hiding it
 * otherwise. Every other mode fills the recommended list with a PizzaMenuAdapter and then
 * registers a MainMenuDataListener with mode 2 on activity.menuRef. Cancellation is routed by the
 * same mode to handlers that do nothing.
 */
package com.prilenor.dotted.pizza;

import android.view.View;

import com.google.android.gms.internal.ads.fw;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;

import app.menu.click.PizzaMenuAdapter;

import mapping.JsonParser;

import nodes.Change;
import nodes.NodeValue;

import snapshot.DataSnapshot;

import database.DatabaseError;
import database.DatabaseReference;
import database.Observable;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuSnapshotListener implements Observable {
    /**
     * 0 selects the today-special branch; any other value selects the recommended branch.
     */
    public final int mode;
    public final MainActivity activity;
    public MenuSnapshotListener(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        switch (this.mode) {
            case 0:
                onItemAdded(error);
                return;
            default:
                onItemRemoved(error);
                return;
        }
    }

    private final void onItemAdded(DatabaseError error) {
    }

    private final void onItemRemoved(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (this.mode) {
            case 0:
                ArrayList<MenuListModel> menuList = new ArrayList<>();

                // A snapshot that does not exist leaves the today-special layout and its list as
                // they were.
                if (snapshot.exists()) {
                    fw children = snapshot.getChildren();
                    Iterator<Change> it = (Iterator<Change>) children.l;
                    while (it.hasNext()) {
                        Change next = it.next();
                        ((DatabaseReference) ((DataSnapshot) children.m).ref).child(next.key.name);
                        // Each child's value is mapped to a MenuListModel by JsonParser, and only
                        // items flagged as today's special are kept, in iteration order.
                        MenuListModel model = (MenuListModel) JsonParser.convert(
                                NodeValue.from(next.node).node.getValue(), MenuListModel.class);
                        if (model.isTodaySpecial()) {
                            menuList.add(model);
                        }
                    }

                    // The layout is hidden when no child is a special, which includes a node with
                    // no children.
                    if (menuList.isEmpty()) {
                        activity.contentBinding.todaySpecialLayout.setVisibility(View.GONE);
                    } else {
                        activity.contentBinding.todaySpecialLayout.setVisibility(View.VISIBLE);
                        MenuListAdapter menuListAdapter = new MenuListAdapter(activity, menuList);
                        activity.contentBinding.todaySpecialList.setAdapter(menuListAdapter);
                    }
                }
                break;
            default:
                ArrayList<MenuListModel> modelList = new ArrayList<>();
                if (snapshot.exists()) {
                    fw children = snapshot.getChildren();
                    Iterator<Change> it = (Iterator<Change>) children.l;
                    while (it.hasNext()) {
                        Change next = it.next();
                        ((DatabaseReference) ((DataSnapshot) children.m).ref).child(next.key.name);

                        MenuListModel model = (MenuListModel) JsonParser.convert(
                                NodeValue.from(next.node).node.getValue(), MenuListModel.class);
                        if (model.isRecommended()) {
                            modelList.add(model);
                        }
                    }

                    // Unlike mode 0, a new adapter is set even when no item is recommended, so an
                    // empty result clears the list.
                    PizzaMenuAdapter pizzaMenuAdapter = new PizzaMenuAdapter(activity, modelList);
                    activity.contentBinding.recommendedList.setAdapter(pizzaMenuAdapter);
                }
                // A new MainMenuDataListener (mode 2) is added on every answer here, with data or
                // without, so repeated updates stack more listeners on menuRef.
                activity.menuRef.addListener(new MainMenuDataListener(activity, 2));
                break;
        }
    }
}
