// Plain stand-in for Play services location's LocationResult (not served on Maven Central); dead code only.
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
    public final List k;

    public LocationResult(List locations) {
        this.k = locations;
    }
}
