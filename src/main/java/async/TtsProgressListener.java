/*
 * Forwards text-to-speech progress events to callbacks looked up by utterance id: onStart, onDone
 * and onError each pass callbacks.get(id) to DbHelper.handleCallback, so an unknown id passes
 * null. The map field is the caller's HashMap itself, so later changes to it are seen. The Context
 * is held only through a WeakReference.
 */
package async;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

import helpers.DbHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final Map callbacks;
    public final WeakReference<Context> contextRef;

    public TtsProgressListener(Context context, HashMap stateCallbacksMap) {
        this.contextRef = new WeakReference<Context>(context);
        this.callbacks = stateCallbacksMap;
    }

    @Override
    public final void onDone(String utteranceIdStr) {
        DbHelper.handleCallback(callbacks.get(utteranceIdStr));
        Context context = (Context) contextRef.get();
    }

    @Override
    public final void onError(String utteranceIdStr) {
        DbHelper.handleCallback(callbacks.get(utteranceIdStr));
        Context context = (Context) contextRef.get();
    }

    @Override
    public final void onStart(String utteranceIdStr) {
        DbHelper.handleCallback(callbacks.get(utteranceIdStr));
        Context context = (Context) contextRef.get();
    }
}
