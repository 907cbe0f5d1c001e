// Stand-in for Google Maps' GoogleMap (play-services-maps is not served on Maven Central): calls go through its
// delegate proxy (target) to the map that SupportMapFragment hosts.
package common;

import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;
import mapcore.MapDelegateProxy;
import parcels.ParcelHelper;
import remote.RemoteCallException;

public final class CompositeCallback {
    public final MapDelegateProxy target;

    public CompositeCallback(MapDelegateProxy target) {
        this.target = target;
    }

    public void moveCamera(ObjectWrapper update) {
        try {
            Parcel data = target.N1();
            ParcelHelper.writeInterface(data, update);
            target.x2(data, 4);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void enableMyLocation() {
        try {
            Parcel data = target.N1();
            data.writeInt(1);
            target.x2(data, 22);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public void A() {
        enableMyLocation();
    }
}
