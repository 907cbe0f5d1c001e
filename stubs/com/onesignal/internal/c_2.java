// Stand-in for OneSignal's SDK object (OneSignalImp; not served on Maven Central): init with the app id.
package com.onesignal.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.onesignal.user.internal.h_2;

import debug.DebugSettings;
import logging.DebugSettingsImpl;

public final class c_2 {
    public final DebugSettingsImpl debug = new DebugSettingsImpl();
    public final h_2 user = new h_2();
    public Context context;
    public String appId;

    public DebugSettings getDebug() {
        return debug;
    }

    /** Remembers the context and app id and creates the push subscription's id. */
    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        user.pushSubscription.start();
    }

    public Object getUser() {
        return user;
    }

    /** Notifications handed to the push service: {tag of the devices it goes to, text}. */
    public final List<String[]> sent = new ArrayList<>();

    public void sendNotification(String tag, String text) {
        sent.add(new String[] {tag, text});
    }
}
