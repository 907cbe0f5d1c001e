// Stand-in for Play services location's FusedLocationProviderClient (not served on Maven Central): the device
// location is what a test sets here.
package location;

import android.app.Activity;
import android.location.Location;

import api.ApiClient;

public final class FusedLocationClient extends ApiClient {
    public static final Object API = "LocationServices.API";
    /** The last known location; null when the device has none. */
    public static Location location;

    public FusedLocationClient(Activity activity, Activity host, Object api, Object options, Object settings) {
        super(activity, api, options, settings);
    }
}
