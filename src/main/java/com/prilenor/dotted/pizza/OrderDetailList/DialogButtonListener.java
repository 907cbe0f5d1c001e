/*
 * Handles the two buttons of the rating dialog that RatingDialogOpener sets up, choosing by
 * buttonIndex. Index 0 cancels the dialog. Any other index checks that a rating was chosen, closes
 * the dialog and passes the row position and rating bar to OrderDetailAdapter.submitRating.
 */
package com.prilenor.dotted.pizza.OrderDetailList;

import android.view.View;
import android.widget.Toast;

public final class DialogButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final RatingDialogOpener holder;

    public DialogButtonListener(RatingDialogOpener holder, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                holder.ratingDialog.cancel();
                break;
            default:
                // A rating of zero means no star was picked, so the dialog stays open with a
                // prompt and nothing is submitted.
                if (holder.ratingBar.getRating() == 0.0f) {
                    Toast.makeText(holder.adapter.context, "Please choose rating", 0).show();
                    return;
                }
                holder.ratingDialog.dismiss();
                OrderDetailAdapter.submitRating(holder.adapter, holder.position, holder.ratingBar);
                return;
        }
    }
}
