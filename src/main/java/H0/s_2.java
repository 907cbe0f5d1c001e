package H0;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of EditAccountActivity: the views the activity found, under the names its callers use. */
public final class s_2 {
    public final LinearLayout root;
    public final ImageButton k;
    public final TextView l, m, n, emailActionText, phoneActionText, emailStatus, phoneStatus;
    public final MaterialButton o, saveButton;
    public final ImageView p, profileImage;
    public final TextInputEditText r, emailInput, nameInput, phoneInput;

    public s_2(LinearLayout root, ImageButton backButton, TextView emailText, TextView phoneText, TextView pictureText,
            MaterialButton saveButton, ImageView profileImage, TextInputEditText emailInput, TextInputEditText nameInput,
            TextInputEditText phoneInput) {
        this.root = root;
        k = backButton;
        l = emailActionText = emailStatus = emailText;
        m = phoneActionText = phoneStatus = phoneText;
        n = pictureText;
        o = this.saveButton = saveButton;
        p = this.profileImage = profileImage;
        this.emailInput = emailInput;
        r = this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }
}
