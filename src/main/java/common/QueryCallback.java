package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilenor.dotted.pizza.MenuActivity;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.MenuList.MenuListModel;

import database.Observable;
import nodes.Change;
import snapshot.DataSnapshot;

/**
 * Single read of the menu for MenuActivity's text search (kind 17): the items whose name contains the query
 * (ignoring case) fill searchResults, shown in the search list; the searching text goes away and the
 * no-results text shows when nothing matched.
 */
public final class QueryCallback implements Observable {
    public final MenuActivity activity;
    public final String query;
    public final int kind;
    public final boolean flag;

    public QueryCallback(MenuActivity activity, String query, int kind, boolean flag) {
        this.activity = activity;
        this.query = query;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Both sides are lowercased for a case-insensitive match; an empty query matches every
        // item that has a name.
        String needle = query.toLowerCase();
        // Clearing first keeps results from repeated searches from piling up.
        activity.searchResults.clear();
        for (Object child : snapshot.getChildren()) {
            MenuListModel item = (MenuListModel) snapshot.child(((Change) child).key.name).getValue(MenuListModel.class);
            // Items without a name are skipped, never matched.
            if (item.getItemName() != null && item.getItemName().toLowerCase().contains(needle)) {
                activity.searchResults.add(item);
            }
        }
        // Results are sorted before the adapter is built, so the list shows them in menu order.
        activity.sortMenuItems(activity.searchResults);
        ((RecyclerView) activity.binding.searchRecycler).setAdapter(new MenuListAdapter(activity, activity.searchResults));
        activity.binding.searchStatusText.setVisibility(View.GONE);
        activity.binding.emptyText.setVisibility(activity.searchResults.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
