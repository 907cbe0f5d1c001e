/*
 * Toggles the tapped menu item in the user's favourites by checking whether the item's name is in
 * the names list passed in. It then issues a call chain on userRef under "Favourites" ending in
 * the item name. That chain passes null when the name is present and the name itself when it is
 * absent. Finally it hands the position and the same list to loadFavourites. Both branches run
 * identical steps.
 */
package app.menu.click;

import android.view.View;

import com.prilenor.dotted.pizza.MenuList.MenuListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fired when the user taps the heart (favorite) toggle. If the item is in the current
 * favorites list, its entry under "Favourites" is cleared; otherwise it is written.
 * Always calls loadFavourites afterwards.
 */
public final class FavouriteClickListener implements View.OnClickListener {

    public final PizzaMenuAdapter owner;
    public final int mode;
    /**
     * Raw list that is used as List<String>; membership is tested against the item's exact name
     * through String.equals, so matching is case-sensitive.
     */
    public final List names;
    public final int position;

    public FavouriteClickListener(PizzaMenuAdapter owner, ArrayList names, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.names = names;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                List<String> name = names;
                int pos = position;
                String itemName = ((MenuListModel) owner.menuItems.get(pos)).getItemName();
                // names is only read in this class, never changed, so any update of the list after
                // the toggle must come from elsewhere.
                boolean contains = name.contains(itemName);
                if (contains) {
                    owner.userRef.n(owner.auth.f.l.k).n("Favourites").n(((MenuListModel) owner.menuItems.get(pos)).getItemName()).p(null);
                } else {
                    owner.userRef.n(owner.auth.f.l.k).n("Favourites").n(((MenuListModel) owner.menuItems.get(pos)).getItemName()).p(((MenuListModel) owner.menuItems.get(pos)).getItemName());
                }
                owner.loadFavourites(position, (ArrayList) name);
            }
            default -> {
                List<String> name = names;
                int pos = position;
                String itemName = ((MenuListModel) owner.menuItems.get(pos)).getItemName();
                boolean contains = name.contains(itemName);
                if (contains) {
                    owner.userRef.n(owner.auth.f.l.k).n("Favourites").n(((MenuListModel) owner.menuItems.get(pos)).getItemName()).p(null);
                } else {
                    owner.userRef.n(owner.auth.f.l.k).n("Favourites").n(((MenuListModel) owner.menuItems.get(pos)).getItemName()).p(((MenuListModel) owner.menuItems.get(pos)).getItemName());
                }
                owner.loadFavourites(position, (ArrayList) name);
            }
        }
    }
}
