package P0;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/** View binding of EmailVerificationActivity. */
public final class s_2 {
    public final LinearLayout root;
    public final MaterialButton l;
    public final TextView m;

    public s_2(LinearLayout root, MaterialButton actionButton, TextView messageView) {
        this.root = root;
        l = actionButton;
        m = messageView;
    }
}
