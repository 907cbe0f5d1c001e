// Stand-in for Google Maps' binder proxy base for its factory delegates (play-services-maps is not served on Maven
// Central).
package mapbinder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.J5_2;

public class DelegateProxy extends J5_2 {
    public DelegateProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
