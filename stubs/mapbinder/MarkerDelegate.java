// Stand-in for Google Maps' IMarkerDelegate (play-services-maps is not served on Maven Central).
package mapbinder;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
