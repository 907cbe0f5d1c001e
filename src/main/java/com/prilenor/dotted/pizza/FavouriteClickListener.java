/*
 * Handles two buttons on the favourites screen: code 0 acts like back, and any other code opens
 * the menu.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;

public final class FavouriteClickListener implements View.OnClickListener {
    public final int action;
    public final FavouriteActivity activity;

    
    public FavouriteClickListener(FavouriteActivity favouriteActivity, int i) {
        this.action = i;
        this.activity = favouriteActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                // This screen is not finished, so back from the menu returns to the favourites.
                this.activity.startActivity(new Intent(this.activity, MenuActivity.class));
                return;
        }
    }
}
