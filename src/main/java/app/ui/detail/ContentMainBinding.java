package app.ui.detail;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch3.DrawerContentBinding;

/** View binding of MainActivity's content_main. */
public final class ContentMainBinding {
    public final RecyclerView bestRecycler, recommendedList, todaySpecialList;
    public final ImageButton micButton, searchButton;
    public final TextView retryText, deliveryLabel, dineInLabel, searchBarText, takeawayLabel;
    public final LinearLayout burgerFilter, drinkFilter, pizzaFilter, deliveryOption, dineInOption, todaySpecialLayout,
            takeawayOption;
    public final ImageView closedImage;
    /**
     * Nested binding of the drawer content, so the activity reaches those views through this
     * object.
     */
    public final DrawerContentBinding drawerBinding;
    public final RelativeLayout offlineLayout;
    public final NestedScrollView scrollView;

    /**
     * The parameter order differs from the field declarations. Seven LinearLayouts, five TextViews
     * and three RecyclerViews share types, so a swapped argument compiles silently; pass views in
     * exactly this order.
     */
    public ContentMainBinding(RecyclerView bestRecycler, ImageButton micButton, TextView retryText,
            ImageButton searchButton, LinearLayout burgerFilter, LinearLayout drinkFilter,
            LinearLayout pizzaFilter, ImageView closedImage, DrawerContentBinding drawerBinding,
            LinearLayout deliveryOption, LinearLayout dineInOption, RelativeLayout offlineLayout,
            LinearLayout todaySpecialLayout, LinearLayout takeawayOption, NestedScrollView scrollView,
            RecyclerView recommendedList, RecyclerView todaySpecialList, TextView deliveryLabel, TextView dineInLabel,
            TextView searchBarText, TextView takeawayLabel) {
        // Fields are final and assigned once here, so the binding cannot be re-pointed at other
        // views later.
        this.bestRecycler = bestRecycler;
        this.micButton = micButton;
        this.retryText = retryText;
        this.searchButton = searchButton;
        this.burgerFilter = burgerFilter;
        this.drinkFilter = drinkFilter;
        this.pizzaFilter = pizzaFilter;
        this.closedImage = closedImage;
        this.drawerBinding = drawerBinding;
        this.deliveryOption = deliveryOption;
        this.dineInOption = dineInOption;
        this.offlineLayout = offlineLayout;
        this.todaySpecialLayout = todaySpecialLayout;
        this.takeawayOption = takeawayOption;
        this.scrollView = scrollView;
        this.recommendedList = recommendedList;
        this.todaySpecialList = todaySpecialList;
        this.deliveryLabel = deliveryLabel;
        this.dineInLabel = dineInLabel;
        this.searchBarText = searchBarText;
        this.takeawayLabel = takeawayLabel;
    }
}
