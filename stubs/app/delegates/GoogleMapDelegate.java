// Plain stand-in for Google Maps' IGoogleMapDelegate proxy as dead library code names it (play-services-maps is not
// served on Maven Central).
package app.delegates;

import android.os.IBinder;
import android.os.IInterface;

import remote.RemoteService;

public final class GoogleMapDelegate extends RemoteService implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public GoogleMapDelegate(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
