/*
 * Toggles one menu item's entry under the user's "Favourites" node. If the item's name is already
 * in the favourites list, it passes null to p; otherwise it passes the name itself. It then asks
 * the adapter to reload favourites for this row. Mode 0 and every other mode run the same steps.
 */
package com.prilenor.dotted.pizza.MenuList;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Toggles this item's presence in the user's "Favourites".
 *
 * <p>The item name is read from the adapter's list at {@code position} on each click.
 */
public final class FavouriteClickListener implements View.OnClickListener {

    public final int mode;
    public final MenuListAdapter owner;
    /**
     * Held as a raw List, but the constructor only accepts an ArrayList, so the casts back to
     * ArrayList in onClick cannot fail.
     */
    public final List favourites;
    public final int position;

    public FavouriteClickListener(MenuListAdapter owner, ArrayList favourites, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.favourites = favourites;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                MenuListAdapter owner = this.owner;
                List favourites = this.favourites;
                int position = this.position;
                // The toggle is decided from the list's current contents; onClick itself never
                // adds or removes the name, so the list changes only if other code updates it.
                if (favourites.contains(owner.menuItems.get(position).getItemName())) {
                    owner.database.n(owner.firebaseAuth.f.l.k)
                            .n("Favourites")
                            .n(owner.menuItems.get(position).getItemName())
                            .p(null);
                } else {
                    owner.database.n(owner.firebaseAuth.f.l.k)
                            .n("Favourites")
                            .n(owner.menuItems.get(position).getItemName())
                            .p(owner.menuItems.get(position).getItemName());
                }
                // Called right after the write is issued, with the same list and row index.
                owner.loadFavourites(position, (ArrayList) favourites);
                break;
            }
            default: {
                MenuListAdapter owner = this.owner;
                List favourites = this.favourites;
                int position = this.position;
                if (favourites.contains(owner.menuItems.get(position).getItemName())) {
                    owner.database.n(owner.firebaseAuth.f.l.k)
                            .n("Favourites")
                            .n(owner.menuItems.get(position).getItemName())
                            .p(null);
                } else {
                    owner.database.n(owner.firebaseAuth.f.l.k)
                            .n("Favourites")
                            .n(owner.menuItems.get(position).getItemName())
                            .p(owner.menuItems.get(position).getItemName());
                }
                owner.loadFavourites(position, (ArrayList) favourites);
                break;
            }
        }
    }
}
