package bindings;

import android.view.View;

/** View binding of AccountActivity; the activity fills the fields after construction (the int is the layout tag). */
public final class AccountBinding {
    public View headerText, subtitleText, backButton, nameText, phoneText, addressText, logoutText, avatarImage, layout,
            editText, saveText, deleteText;

    /**
     * The tag is dropped; every field stays null until the activity assigns it.
     */
    public AccountBinding(int tag) {
    }
}
