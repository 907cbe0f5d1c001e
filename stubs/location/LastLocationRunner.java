// Stand-in for Play services location's getLastLocation call (not served on Maven Central).
package location;

import android.location.Location;

import api.ApiClient;
import calls.ApiCallBuilder;

public final class LastLocationRunner implements ApiCallBuilder.Runner {
    public static final LastLocationRunner INSTANCE = new LastLocationRunner();

    @Override
    public Object run(ApiClient client) {
        Location last = FusedLocationClient.location;
        return last == null ? null : new Location(last);
    }
}
