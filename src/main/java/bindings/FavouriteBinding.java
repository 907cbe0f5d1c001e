package bindings;

import android.view.View;

/** View binding of FavouriteActivity (the trailing int is the layout's tag and is not kept). */
public final class FavouriteBinding {
    public final View root, backButton, actionButton, recyclerView, emptyLayout, labelView;

    /**
     * The tag only distinguishes this constructor and is not stored; the six views are fixed once
     * set.
     */
    public FavouriteBinding(View root, View backButton, View actionButton, View recyclerView, View emptyLayout,
            View labelView, int tag) {
        this.root = root;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.labelView = labelView;
    }
}
