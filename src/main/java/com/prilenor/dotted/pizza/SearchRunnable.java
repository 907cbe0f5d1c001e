package com.prilenor.dotted.pizza;

import android.content.Intent;
import android.widget.EditText;

import app.speech.SpeechResultsListener;

/**
 * The delayed follow-ups of a search, switched on kind:
 * 24 MainActivity's voice result - close the speech sheet and open the menu searching the spoken text;
 * 25 MenuActivity's typed search, once typing pauses - search the typed text;
 * 26 MenuActivity's voice result - close the speech sheet, show the search with the spoken text and search it.
 */
public final class SearchRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final String text;
    public final boolean flag;

    /**
     * Used for voice results; flag is always false here.
     */
    public SearchRunnable(int kind, Object speechListener, String result) {
        this.kind = kind;
        this.source = speechListener;
        this.text = result;
        this.flag = false;
    }

    /**
     * The text is copied to a String now, so the search uses the text as it was when the runnable
     * was made, not when it runs.
     */
    public SearchRunnable(Object watcher, CharSequence text, int kind, boolean flag) {
        this.kind = kind;
        this.source = watcher;
        this.text = text.toString();
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                MainActivity activity = (MainActivity) ((SpeechResultsListener) source).owner;
                activity.speechDialog.dismiss();
                activity.startActivity(new Intent(activity, MenuActivity.class).putExtra("from_speech", true)
                        .putExtra("speech_text", text));
                break;
            }
            case 25:
                ((MenuActivity) ((MultiFieldTextWatcher) source).target).filterMenu(text);
                break;
            // Kind 26 and any other kind land here, so source must be a SpeechResultsListener
            // whose owner is a MenuActivity.
            default: {
                MenuActivity activity = (MenuActivity) ((SpeechResultsListener) source).owner;
                activity.speechDialog.dismiss();
                activity.showSearchView();
                ((EditText) activity.binding.searchInput).setText(text);
                activity.filterMenu(text);
                break;
            }
        }
    }
}
