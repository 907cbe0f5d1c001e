// Stand-in for OneSignal's push subscription (not served on Maven Central): an id made at init, opt-in state.
package com.onesignal.user.internal;

import java.util.UUID;

public final class b_2 {
    public String id = "";
    public boolean optedIn;

    public void start() {
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
        }
    }

    public void optIn() {
        optedIn = true;
    }

    public String getId() {
        return id;
    }
}
