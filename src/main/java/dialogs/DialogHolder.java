package dialogs;

import android.app.Dialog;

/** The dialog shared by OtpResendListener's dismiss kinds. */
public final class DialogHolder {
    /**
     * The field is static, so only one dialog is held at a time; a new assignment replaces the
     * previous reference.
     */
    public static Dialog dialog;
}
