package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of MenuActivity. The category chips are held twice: by name and as a (burger), b (drink),
 * c (pizza), d (other).
 */
public final class ActivityMenuBinding {
    public final View root, backButton, micButton, sortButton, searchButton, searchInput, filterScroll, headerLayout,
            searchLayout, contentLayout, menuRecycler, searchRecycler, searchStatusText, noResultsText;
    public final TextView burgerFilter, a, drinkFilter, b, pizzaFilter, c, otherFilter, d, allFilter, sortLabel, emptyText,
            noResultsView;

    /** Buttons in layout order: back, close search, mic, open search; MenuActivity wires them as sortButton (#11
     * onBackPressed), searchButton (#10 showMainView), micButton (#13) and backButton (#2 showSearchView). */
    public ActivityMenuBinding(View root, View back, View closeSearch, View mic, View openSearch,
            TextView burgerFilter, TextView drinkFilter, TextView pizzaFilter, TextView otherFilter, TextView allFilter,
            View searchInput, View filterScroll, View headerLayout, View searchLayout, View contentLayout,
            View menuRecycler, View searchRecycler, TextView statusText, TextView emptyText) {
        this.root = root;
        sortButton = back;
        searchButton = closeSearch;
        micButton = mic;
        backButton = openSearch;
        this.burgerFilter = a = burgerFilter;
        this.drinkFilter = b = drinkFilter;
        this.pizzaFilter = c = pizzaFilter;
        this.otherFilter = d = otherFilter;
        this.allFilter = allFilter;
        this.searchInput = searchInput;
        this.filterScroll = filterScroll;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.contentLayout = contentLayout;
        this.menuRecycler = menuRecycler;
        this.searchRecycler = searchRecycler;
        searchStatusText = noResultsText = statusText;
        this.emptyText = noResultsView = emptyText;
        sortLabel = allFilter;
    }
}
