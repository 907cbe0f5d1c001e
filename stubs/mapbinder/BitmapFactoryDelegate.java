// Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate proxy (play-services-maps is not served on Maven Central).
package mapbinder;

import android.os.IBinder;

public final class BitmapFactoryDelegate extends DelegateProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";

    public BitmapFactoryDelegate(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
