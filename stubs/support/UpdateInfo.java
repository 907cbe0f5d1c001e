// Stand-in for Play Core's AppUpdateInfo (Play Core in-app update is not served on Maven Central).
package support;

import android.app.PendingIntent;

public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    public final String packageName;
    public final int updateAvailability;
    public final PendingIntent updateIntent;

    public UpdateInfo(String packageName, int updateAvailability, PendingIntent updateIntent) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.updateIntent = updateIntent;
    }
}
