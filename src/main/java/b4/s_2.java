package b4;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of EmailInputActivity. */
public final class s_2 {
    public final LinearLayout k;
    public final ImageButton l;
    public final MaterialButton m, continueButton;
    public final TextInputEditText n, emailInput;
    public final TextView o;

    public s_2(LinearLayout root, ImageButton backButton, MaterialButton continueButton, TextInputEditText emailInput,
            TextView titleView) {
        k = root;
        l = backButton;
        m = this.continueButton = continueButton;
        n = this.emailInput = emailInput;
        o = titleView;
    }
}
