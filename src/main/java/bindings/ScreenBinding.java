package bindings;

import android.view.View;

/** View binding of LocationPickerActivity (the trailing int is the layout's tag and is not kept). */
public final class ScreenBinding {
    public final View root, backButton, myLocationButton, confirmButton, divider, addressText;

    /**
     * The tag is not stored. The six same-typed views must be passed in field order, since a swap
     * still compiles.
     */
    public ScreenBinding(View root, View backButton, View myLocationButton, View confirmButton, View divider,
            View addressText, int tag) {
        this.root = root;
        this.backButton = backButton;
        this.myLocationButton = myLocationButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.addressText = addressText;
    }
}
