package layouts;

import android.view.View;

/** View binding of AddressBookActivity (the trailing int is the layout's tag and is not kept). */
public final class AddressBookBinding {
    public final View root, recyclerView, addButton, backButton, emptyView, emptyText;

    /**
     * emptyLayout is stored as emptyView; the tag is neither stored nor read.
     */
    public AddressBookBinding(View root, View recyclerView, View addButton, View backButton, View emptyLayout,
            View emptyText, int tag) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.backButton = backButton;
        emptyView = emptyLayout;
        this.emptyText = emptyText;
    }
}
