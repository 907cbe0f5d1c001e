// Stand-in for Play Core's app-update service (Play Core in-app update is not served on Maven Central): answers
// "no update" unless a test sets the update on offer.
package h3;

import android.content.Context;

import K6.y_2;
import i3.o;
import support.UpdateInfo;

public final class i {
    public static final y_2 e = new y_2("AppUpdateService");
    /** The update on offer; null means none. */
    public static UpdateInfo update;

    public final o a;
    public final Context context;

    public i(Context context) {
        this.context = context;
        this.a = new o();
    }

    public UpdateInfo requestUpdateInfo(String packageName) {
        UpdateInfo offered = update;
        // Reads update only; Play Core asks the Play Store.
        if (offered != null && packageName.equals(offered.packageName)) {
            return offered;
        }
        return new UpdateInfo(packageName, UpdateInfo.UPDATE_NOT_AVAILABLE, null);
    }
}
