/*
 * Holds a single constant, a maximum of 49 notifications, behind a singleton set up at class
 * initialisation. The private constructor keeps INSTANCE as the only object.
 */
package app.notifications;

public final class NotificationLimits {
    public static final NotificationLimits INSTANCE;
    private static final int maxNumberOfNotifications;

    private NotificationLimits() {
    }

    static {
        NotificationLimits notificationLimits = new NotificationLimits();
        INSTANCE = notificationLimits;

        maxNumberOfNotifications = 49;
    }

    public final int getMaxNumberOfNotifications() {
        return maxNumberOfNotifications;
    }
}
