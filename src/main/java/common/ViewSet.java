package common;

import android.view.View;

/** View binding of OngoingOrdersActivity; the activity fills the fields after construction. */
public final class ViewSet {
    /**
     * Every field stays null until OngoingOrdersActivity assigns it.
     */
    public View backButton, actionButton, emptyLayout, ordersRecycler;
}
