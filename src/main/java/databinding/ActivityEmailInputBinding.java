package databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of EmailInputActivity. */
public final class ActivityEmailInputBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final MaterialButton continueButton;
    public final TextInputEditText emailInput;
    public final TextView titleView;

    /**
     * Every field is final and set once here; nothing checks for null, so a missing view shows up
     * only when it is first used.
     */
    public ActivityEmailInputBinding(LinearLayout root, ImageButton backButton, MaterialButton continueButton,
            TextInputEditText emailInput, TextView titleView) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.emailInput = emailInput;
        this.titleView = titleView;
    }
}
