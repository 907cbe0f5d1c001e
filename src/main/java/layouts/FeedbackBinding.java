package layouts;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of FeedbackActivity. */
public final class FeedbackBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final MaterialButton sendButton;
    public final TextInputEditText feedbackInput;

    /**
     * All four references are final and set once; none is checked for null here.
     */
    public FeedbackBinding(LinearLayout root, ImageButton backButton, MaterialButton sendButton,
            TextInputEditText feedbackInput) {
        this.root = root;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.feedbackInput = feedbackInput;
    }
}
