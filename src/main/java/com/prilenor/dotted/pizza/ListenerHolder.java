package com.prilenor.dotted.pizza;

/**
 * Keeps the click handler that queued an ad request during initialization.
 */
public final class ListenerHolder {

    public final CartClickListener owner;

    public ListenerHolder(CartClickListener owner) {
        this.owner = owner;
    }
}
