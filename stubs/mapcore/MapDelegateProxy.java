// Stand-in for Google Maps' IGoogleMapDelegate proxy (play-services-maps is not served on Maven Central).
package mapcore;

import android.os.IBinder;

import com.google.android.gms.internal.ads.J5_2;

public final class MapDelegateProxy extends J5_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public MapDelegateProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
