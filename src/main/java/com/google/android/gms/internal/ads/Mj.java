package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * App class merged into this package: the view binding of InputDetailsActivity (root, continue button, name
 * input). LocationPickerActivity also reads a map delegate of this type and hands it its map-ready callback.
 */
public final class Mj {
    public View root, continueButton, nameInput;
    /**
     * Null until b stores a callback; nothing here calls it.
     */
    public Object readyCallback;

    public Mj(View root, View continueButton, View nameInput) {
        this.root = root;
        this.continueButton = continueButton;
        this.nameInput = nameInput;
    }

    public void b(Object callback) {
        readyCallback = callback;
    }
}
