package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of EditAccountActivity. */
public final class ActivityEditAccountBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final TextView emailActionText, phoneActionText, changePictureButton;
    public final MaterialButton saveButton;
    public final ImageView profileImage;
    public final TextInputEditText emailInput, nameInput, phoneInput;

    /**
     * Only stores the views it is given; nothing is looked up or checked, so a null argument stays
     * null. Several arguments share a type, so swapping two of them still compiles.
     */
    public ActivityEditAccountBinding(LinearLayout root, ImageButton backButton, TextView emailActionText,
            TextView phoneActionText, TextView changePictureButton, MaterialButton saveButton, ImageView profileImage,
            TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText phoneInput) {
        this.root = root;
        this.backButton = backButton;
        this.emailActionText = emailActionText;
        this.phoneActionText = phoneActionText;
        this.changePictureButton = changePictureButton;
        this.saveButton = saveButton;
        this.profileImage = profileImage;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
    }
}
