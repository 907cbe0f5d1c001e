/*
 * Stops listening on the shared speech helper when a dialog is cancelled; mode 0 and every other
 * mode make the same call, so all modes behave alike.
 */
package com.prilenor.dotted.pizza;

import android.content.DialogInterface;

import speech.EditorHelper;

public final class SpeechCancelListener implements DialogInterface.OnCancelListener {

    public final int mode;

    public SpeechCancelListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {

        switch (mode){
            case 0:
                EditorHelper.getInstance().stopListening();
                break;

            default:
                EditorHelper.getInstance().stopListening();

        }
    }
}
