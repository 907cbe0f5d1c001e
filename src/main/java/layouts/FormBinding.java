package layouts;

import android.view.View;

/**
 * View binding of LocationPickerActivity's address sheet: close card, save button, and the three inputs (saved-as
 * name = line 1, address = line 2, landmark). The trailing int is the layout's tag and is not kept.
 */
public final class FormBinding {
    public final View root, closeButton, saveButton, divider, landmarkInput, line2Input, line1Input;

    /**
     * Parameter names differ from the fields: addressInput fills landmarkInput, flatInput fills
     * line2Input and saveAsInput fills line1Input.
     */
    public FormBinding(View root, View closeButton, View saveButton, View divider, View addressInput, View flatInput,
            View saveAsInput, int tag) {
        this.root = root;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.divider = divider;
        landmarkInput = addressInput;
        line2Input = flatInput;
        line1Input = saveAsInput;
    }
}
