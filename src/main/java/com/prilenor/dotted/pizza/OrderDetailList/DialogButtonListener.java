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
                RatingDialogOpener holder2 = holder;
                if (holder2.ratingBar.getRating() == 0.0f) {
                    Toast.makeText(holder2.adapter.context, "Please choose rating", 0).show();
                    return;
                }
                holder2.ratingDialog.dismiss();
                OrderDetailAdapter.submitRating(holder2.adapter, holder2.position, holder2.ratingBar);
                return;
        }
    }
}
