// Plain stand-in for Play services location's client internals (not served on Maven Central); dead code only.
package geo;

import android.os.RemoteException;

public class LocationClient {
    public void removeUpdates(Object key, boolean flag, Object completion) throws RemoteException {
    }
}
