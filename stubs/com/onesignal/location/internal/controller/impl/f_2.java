// Plain stand-in for OneSignal's location controller (not served on Maven Central); dead code only.
package com.onesignal.location.internal.controller.impl;

import android.location.Location;

import location.LocationSink;

public class f_2 implements LocationSink {
    public Location lastLocation;

    public void onLocationChanged(Location location) {
        lastLocation = location;
    }
}
