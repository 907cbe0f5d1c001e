// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps is not served on Maven Central).
package mapsupport;

import common.CompositeCallback;

public interface MapReadyListener {
    void onMapReady(CompositeCallback map);
}
