// Stand-in for AppCompat's AlertDialog.resolveDialogTheme, which the library keeps package-private.
package compat;

import android.content.Context;
import android.util.TypedValue;

public final class DialogHelper {
    /** A full style id is kept; otherwise the theme's alertDialogTheme. */
    public static int resolveDialogTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xff) >= 1) {
            return resid;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
