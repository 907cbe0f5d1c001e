// Stand-in for OneSignal's user manager (not served on Maven Central).
package com.onesignal.user.internal;

public final class h_2 {
    public final b_2 pushSubscription = new b_2();

    public Object getPushSubscription() {
        return pushSubscription;
    }
}
