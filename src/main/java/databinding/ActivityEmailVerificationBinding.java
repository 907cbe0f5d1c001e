package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/** View binding of EmailVerificationActivity. */
public final class ActivityEmailVerificationBinding {
    public final LinearLayout root;
    public final MaterialButton cancelButton;
    public final TextView messageView;

    /**
     * Fields are final and set once; none is checked for null here.
     */
    public ActivityEmailVerificationBinding(LinearLayout root, MaterialButton cancelButton, TextView messageView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
    }
}
