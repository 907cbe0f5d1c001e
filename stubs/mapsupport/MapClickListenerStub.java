// Stand-in for Google Maps' OnMapClickListener binder stub (play-services-maps is not served on Maven Central): the
// map's click call goes to the in-tree MapCallbackStub, which stores the point on the listener's activity.
package mapsupport;

import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderStub;
import app.listeners.MapClickHandler;
import app.maps.MapCallbackStub;
import listeners.ActivityCallback;

public final class MapClickListenerStub extends BinderStub {
    public final MapCallbackStub handler;

    public MapClickListenerStub(ActivityCallback listener) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 5);
        handler = new MapCallbackStub(new MapClickHandler(listener.target));
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return handler.dispatchTransaction(code, data, reply);
    }
}
