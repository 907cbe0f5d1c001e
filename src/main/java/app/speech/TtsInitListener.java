package app.speech;

import android.speech.tts.TextToSpeech;

/**
 * No state is kept, so init outcomes are discarded.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    // The initialization status is ignored.
    @Override
    public final void onInit(int i) {
    }
}
