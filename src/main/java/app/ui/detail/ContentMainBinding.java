package app.ui.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch3.DrawerContentBinding;

/** View binding of MainActivity's content_main, with the names its callers use for the same views. */
public final class ContentMainBinding {
    public final RecyclerView verticalList, bestRecycler, horizontalList, recommendedList, secondHorizontalList,
            todaySpecialList;
    public final ImageButton micButton, actionButton;
    public final TextView clickableText, textOne, textTwo, textThree, textFour, deliveryLabel, dineInLabel, takeawayLabel;
    public final LinearLayout optionLayoutOne, optionLayoutTwo, optionLayoutThree, rowLayoutOne, rowLayoutTwo,
            rowLayoutThree, rowLayoutFour, deliveryOption, dineInOption, takeawayOption, todaySpecialLayout;
    public final ImageView closedImage;
    public final DrawerContentBinding drawerBinding;
    public final RelativeLayout offlineLayout;
    public final NestedScrollView scrollView;
    public final View bestLayout;

    public ContentMainBinding(RecyclerView verticalList, ImageButton micButton, TextView clickableText,
            ImageButton actionButton, LinearLayout optionLayoutOne, LinearLayout optionLayoutTwo,
            LinearLayout optionLayoutThree, ImageView closedImage, DrawerContentBinding drawerBinding,
            LinearLayout rowLayoutOne, LinearLayout rowLayoutTwo, RelativeLayout offlineLayout,
            LinearLayout rowLayoutThree, LinearLayout rowLayoutFour, NestedScrollView scrollView,
            RecyclerView horizontalList, RecyclerView secondHorizontalList, TextView textOne, TextView textTwo,
            TextView textThree, TextView textFour) {
        this.verticalList = bestRecycler = verticalList;
        this.micButton = micButton;
        this.clickableText = clickableText;
        this.actionButton = actionButton;
        this.optionLayoutOne = optionLayoutOne;
        this.optionLayoutTwo = optionLayoutTwo;
        this.optionLayoutThree = optionLayoutThree;
        this.closedImage = closedImage;
        this.drawerBinding = drawerBinding;
        this.rowLayoutOne = deliveryOption = rowLayoutOne;
        this.rowLayoutTwo = dineInOption = rowLayoutTwo;
        this.offlineLayout = offlineLayout;
        this.rowLayoutThree = todaySpecialLayout = rowLayoutThree;
        this.rowLayoutFour = takeawayOption = rowLayoutFour;
        this.scrollView = scrollView;
        bestLayout = scrollView;
        this.horizontalList = recommendedList = horizontalList;
        this.secondHorizontalList = todaySpecialList = secondHorizontalList;
        this.textOne = deliveryLabel = textOne;
        this.textTwo = dineInLabel = textTwo;
        this.textThree = textThree;
        this.textFour = takeawayLabel = textFour;
    }
}
