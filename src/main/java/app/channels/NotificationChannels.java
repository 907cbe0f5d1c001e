/*
 * Static helpers that each make one NotificationChannel, NotificationChannelGroup or StrictMode
 * builder call. Two of them build fixed channels with set IDs, names and importance levels.
 */
package app.channels;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.net.Uri;
import android.os.StrictMode;

public abstract class NotificationChannels {
    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel createFallbackChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, while the restored channel below
        // uses 2, IMPORTANCE_LOW.
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void setSound(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, null);
    }

    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", 2);
    }

    /**
     * Callers pass id, importance, then name. These are reordered here into the constructor's id,
     * name, importance order.
     */
    public static NotificationChannel createChannel(String str, int i, String str2) {
        return new NotificationChannel(str, str2, i);
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // A null sound URI makes the channel silent, unlike setSound, which sets a given URI.
        notificationChannel.setSound(null, null);
    }

    public static NotificationChannelGroup createChannelGroup(String str, String str2) {
        return new NotificationChannelGroup(str, str2);
    }
}
