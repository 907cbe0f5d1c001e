package handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilenor.dotted.pizza.FavouriteActivity;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;

import database.Observable;
import java.util.ArrayList;
import nodes.Change;
import snapshot.DataSnapshot;

/**
 * Single read of the menu for FavouriteActivity (kind 23): the menu items named in the user's favourites are
 * listed; with none, the empty view shows. The loading dialog closes either way. Library code also builds it
 * around a content payload, which it only keeps.
 */
public final class ResultDispatcher implements Observable {
    public final Object target;
    public final int kind;

    public ResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The payload form gets kind 0 and keeps the payload as target.
     */
    public ResultDispatcher(Object payload) {
        this(payload, 0);
    }

    @Override
    public final void onDataChange(DataSnapshot menu) {
        FavouriteActivity activity = (FavouriteActivity) target;
        ArrayList items = new ArrayList();
        for (Object child : menu.getChildren()) {
            // Each child is read again by key and mapped to MenuListModel; it is kept only if its
            // item name is among the user's favourites.
            MenuListModel item = (MenuListModel) menu.child(((Change) child).key.name).getValue(MenuListModel.class);
            if (activity.favourites.contains(item.getItemName())) {
                items.add(item);
            }
        }
        // The list is stored on the activity before the adapter is built, so both hold the same
        // items.
        activity.items = items;
        activity.loadingDialog.dismiss();
        // With no matches, the empty view shows and the list hides; the adapter is still set, with
        // no rows.
        boolean empty = items.isEmpty();
        activity.binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        ((RecyclerView) activity.binding.recyclerView).setAdapter(new MenuListAdapter(activity, items));
    }
}
