// Stand-in for Google Maps' SupportMapFragment lifecycle delegate (play-services-maps is not served on Maven
// Central): map-ready callbacks wait here until the map exists.
package mapsupport;

import java.util.ArrayList;

public final class MapLifecycleDelegate {
    public Object delegate;
    public final ArrayList pendingCallbacks = new ArrayList();
}
