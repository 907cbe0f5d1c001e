// Stand-in for Play services base's Preconditions under the names the sign-up, account and map code use (not served
// on Maven Central); the checks hand on to checks.Preconditions.
package checks;

import com.google.android.gms.maps.model.LatLng;

import dynamic.ObjectWrapper;
import support.CameraUpdates;

public final class Checks {
    public static Object notNull(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static String notEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String requireNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void check(String message, boolean condition) {
        ArgumentChecks.require(message, condition);
    }

    public static ObjectWrapper cameraUpdateFor(LatLng latLng) {
        return CameraUpdates.fromLatLng(latLng);
    }
}
