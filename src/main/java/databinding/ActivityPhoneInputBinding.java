package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of PhoneInputActivity (the trailing int is the layout's tag and is not kept). */
public final class ActivityPhoneInputBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final MaterialButton continueButton;
    /**
     * countryCodePicker is typed only as View, so code that needs the picker's own methods must
     * cast it.
     */
    public final View countryCodePicker;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneInputLayout;
    public final TextView titleText;

    /**
     * The trailing tag is neither stored nor read.
     */
    public ActivityPhoneInputBinding(LinearLayout root, ImageButton backButton, MaterialButton continueButton,
            View countryCodePicker, TextInputEditText phoneInput, TextInputLayout phoneInputLayout, TextView titleText,
            int tag) {
        this.root = root;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.titleText = titleText;
    }
}
