/*
 * Handles the history screen's two buttons: code 0 closes the screen, and any other code opens the
 * menu while leaving history on the back stack.
 */
package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.view.View;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryActivity activity;

    
    public HistoryClickListener(HistoryActivity historyActivity, int i) {
        this.action = i;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, MenuActivity.class));
                return;
        }
    }
}
