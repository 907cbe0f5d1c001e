// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps is not served on Maven Central); a camera update
// is an ObjectWrapper holding the target LatLng or the zoom level.
package support;

import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.maps.model.LatLng;

import dynamic.ObjectWrapper;

public final class CameraUpdates {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";
    public static J5_2 factory;

    public static ObjectWrapper fromLatLng(LatLng latLng) {
        return new ObjectWrapper(latLng);
    }
}
