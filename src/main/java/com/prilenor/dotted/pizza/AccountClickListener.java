/*
 * Routes taps from the account screen to one action, chosen by an integer kind fixed at
 * construction, so one class serves many buttons. onClick switches on kind and calls a static
 * helper that finishes the AccountActivity, dismisses its infoDialog, or starts another activity
 * using the AccountActivity as the Context. Nothing changes after construction: each instance
 * holds only its kind and the activity it acts on.
 */
package com.prilenor.dotted.pizza;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 7 each have their own case; 8 and any other value, negatives included, fall to
     * the default and open AboutActivity.
     */
    public final int kind;
    public final AccountActivity activity;

    public AccountClickListener(AccountActivity accountActivity, int i) {
        this.kind = i;
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // SnackbarActionListener attaches kind 0 to the logout dialog's cancel button, so
                // this closes that dialog without logging out.
                dismissInfoDialog(this.activity, view);
                return;
            case 1:
                onBackClick(this.activity, view);
                return;
            case 2:
                // Kinds 2 and 3 both open EditAccountActivity.
                onEditProfileClick(this.activity, view);
                return;
            case 3:
                onEditAccountClick(this.activity, view);
                return;
            case 4:
                onHistoryClick(this.activity, view);
                return;
            case 5:
                onFavouritesClick(this.activity, view);
                return;
            case 6:
                // Kinds 1 and 6 both finish the activity and return to the screen below it in the
                // task.
                onCloseClick(this.activity, view);
                return;
            case 7:
                onAddressBookClick(this.activity, view);
                return;
            default:
                onAboutClick(this.activity, view);
                return;
        }
    }

    private static final void dismissInfoDialog(AccountActivity accountActivity, View view) {
        // infoDialog must already exist; if the field is null, this throws NullPointerException.
        accountActivity.infoDialog.dismiss();
    }

    private static final void onEditProfileClick(AccountActivity accountActivity, View it) {
        Context context = accountActivity;
        accountActivity.startActivity(new Intent(context, (Class<?>) EditAccountActivity.class));
    }

    private static final void onEditAccountClick(AccountActivity accountActivity, View it) {
        Context context = accountActivity;
        accountActivity.startActivity(new Intent(context, (Class<?>) EditAccountActivity.class));
    }

    private static final void onAboutClick(AccountActivity accountActivity, View it) {
        Context context = accountActivity;
        accountActivity.startActivity(new Intent(context, (Class<?>) AboutActivity.class));
    }

    private static final void onHistoryClick(AccountActivity accountActivity, View it) {
        Context context = accountActivity;
        accountActivity.startActivity(new Intent(context, (Class<?>) HistoryActivity.class));
    }

    private static final void onFavouritesClick(AccountActivity accountActivity, View it) {
        Context context = accountActivity;
        accountActivity.startActivity(new Intent(context, (Class<?>) FavouriteActivity.class));
    }

    private static final void onBackClick(AccountActivity accountActivity, View it) {
        accountActivity.finish();
    }

    private static final void onAddressBookClick(AccountActivity accountActivity, View it) {
        Context context = accountActivity;
        accountActivity.startActivity(new Intent(context, (Class<?>) AddressBookActivity.class));
    }

    private static final void onCloseClick(AccountActivity accountActivity, View it) {
        accountActivity.finish();
    }
}
