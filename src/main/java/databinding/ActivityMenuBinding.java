package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of MenuActivity. The first chip of the filter row (id all_filter) shows the sort choice and opens the
 * sort sheet, so it is held as sortLabel.
 */
public final class ActivityMenuBinding {
    /**
     * The fields are not declared in constructor order: buttons arrive as back, close search, mic,
     * open search, so match arguments to the constructor, not to this list.
     */
    public final View root, openSearchButton, micButton, backButton, closeSearchButton, searchInput, filterScroll,
            headerLayout, searchLayout, contentLayout, menuRecycler, searchRecycler, searchStatusText;
    public final TextView burgerFilter, drinkFilter, pizzaFilter, otherFilter, sortLabel, emptyText;

    /** Buttons in layout order: back, close search, mic, open search. */
    public ActivityMenuBinding(View root, View back, View closeSearch, View mic, View openSearch,
            TextView burgerFilter, TextView drinkFilter, TextView pizzaFilter, TextView otherFilter, TextView sortLabel,
            View searchInput, View filterScroll, View headerLayout, View searchLayout, View contentLayout,
            View menuRecycler, View searchRecycler, TextView statusText, TextView emptyText) {
        this.root = root;
        backButton = back;
        closeSearchButton = closeSearch;
        micButton = mic;
        openSearchButton = openSearch;
        this.burgerFilter = burgerFilter;
        this.drinkFilter = drinkFilter;
        this.pizzaFilter = pizzaFilter;
        this.otherFilter = otherFilter;
        // sortLabel is the all_filter chip, which shows the sort choice and opens the sort sheet.
        this.sortLabel = sortLabel;
        this.searchInput = searchInput;
        this.filterScroll = filterScroll;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.contentLayout = contentLayout;
        this.menuRecycler = menuRecycler;
        this.searchRecycler = searchRecycler;
        // The parameter statusText fills the field searchStatusText.
        searchStatusText = statusText;
        this.emptyText = emptyText;
    }
}
