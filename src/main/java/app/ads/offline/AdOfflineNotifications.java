/*
 * Static helpers that each forward to one Android platform call. They create and look up the
 * notification channel with id offline_notification_channel, hide its launcher badge, register
 * broadcast receivers with flag 4, and set battery and storage constraints on a JobInfo.Builder.
 * None keeps state, so callers choose the order, for example creating the channel before looking
 * it up.
 */
package app.ads.offline;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import app.receivers.PermissionListener2;
import app.receivers.SystemEventReceiver;

public abstract class AdOfflineNotifications {

    public static final void doNothing(){

    }

    public static final void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * The int becomes the channel importance. The id is the same string getOfflineChannel reads,
     * so a channel built here can be found there once it has been registered with the manager.
     */
    public static final NotificationChannel createOfflineChannel(int i) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static final NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // NotificationManager returns null here until a channel with this id has been created.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    // Flag 4 registers the receiver as not exported
    public static final void registerPowerReceiver(Context context, SystemEventReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static final void registerNetworkReceiver(Context context, SystemEventReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static final void registerBatteryReceiver(Context context,
                                                     SystemEventReceiver receiver,
                                                     IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    /**
     * PermissionListener2 is passed where registerReceiver expects a BroadcastReceiver, so it must
     * be one for this to compile.
     */
    public static final void registerStorageReceiver(Context context, PermissionListener2 listener, IntentFilter intentFilter) {
        context.registerReceiver(listener, intentFilter, 4);
    }

    /**
     * z is forwarded unchanged: true makes the job wait until the battery is not low, and false
     * drops that constraint.
     */
    public static final void applyRequiresBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static final void applyRequiresStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

}
