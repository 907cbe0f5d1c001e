// Stand-in for Google Maps' RuntimeRemoteException (play-services-maps is not served on Maven Central).
package remote;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
