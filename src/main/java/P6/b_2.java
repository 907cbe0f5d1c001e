package P6;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of PhoneInputActivity (the trailing int is the layout's tag and is not kept). */
public final class b_2 {
    public final LinearLayout a;
    public final ImageButton b;
    public final MaterialButton c, continueButton;
    public final View d, countryCodePicker;
    public final TextInputEditText e, phoneInput;
    public final TextInputLayout f, phoneInputLayout;
    public final TextView g;

    public b_2(LinearLayout root, ImageButton backButton, MaterialButton continueButton, View countryCodePicker,
            TextInputEditText phoneInput, TextInputLayout phoneLayout, TextView titleText, int tag) {
        a = root;
        b = backButton;
        c = this.continueButton = continueButton;
        d = this.countryCodePicker = countryCodePicker;
        e = this.phoneInput = phoneInput;
        f = phoneInputLayout = phoneLayout;
        g = titleText;
    }
}
