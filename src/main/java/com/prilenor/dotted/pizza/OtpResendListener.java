/*
 * Click listener that ignores the tap for kind 0 and dismisses the shared static
 * DialogHolder.dialog for any other kind, so it needs no activity reference.
 */
package com.prilenor.dotted.pizza;

import android.view.View;

import dialogs.DialogHolder;

public final class OtpResendListener implements View.OnClickListener {
    public final int kind;

    public OtpResendListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                break;
            default:
                dismissDialog(view);
                break;
        }
    }

    private static final void ignoreClick(View view) {
    }

    private static final void dismissDialog(View view) {
        // DialogHolder.dialog must already be set, or this throws NullPointerException.
        DialogHolder.dialog.dismiss();
    }
}
