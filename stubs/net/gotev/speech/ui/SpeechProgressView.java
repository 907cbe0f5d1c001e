// Stand-in for gotev Speech's SpeechProgressView (net.gotev:speech is not served on Maven Central): a plain view.
package net.gotev.speech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here, unlike gotev's animated bars.
 */
public class SpeechProgressView extends View {
    public SpeechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
