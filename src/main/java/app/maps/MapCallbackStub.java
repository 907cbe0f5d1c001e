/*
 * Receives binder calls from the maps service for two callbacks, map ready and map click, and
 * forwards them to a location picker activity. Each instance serves one callback, chosen by its
 * constructor through the kind field. Only transaction code 1 is handled: arguments are
 * unmarshalled, the parcel is checked for unread bytes, and the result is handed to the activity
 * before a success reply is written.
 */
package app.maps;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import helpers.DbHelper;

import app.delegates.GoogleMapDelegate;
import app.dispatch3.TaskDispatcher;
import app.ipc.BinderStub;
import app.listeners.MapClickHandler;
import app.parcels.ParcelHelper;
import com.google.android.gms.maps.model.LatLng;
import com.prilenor.dotted.pizza.LocationPickerActivity;

// Map Callback Handlers
public final class MapCallbackStub extends BinderStub {
    /**
     * Set to 0 by the map-ready constructor and 1 by the click constructor; dispatchTransaction
     * switches on it, so any value other than 0 takes the click branch.
     */
    public final int kind;
    /**
     * Holds the callback object, whose real type depends on kind and is cast back in
     * dispatchTransaction.
     */
    public final Object target;

    public MapCallbackStub(MapReadyCallback delegate) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 5);
        this.kind = 0;
        this.target = delegate;
    }

    public MapCallbackStub(MapClickHandler listener) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 5);
        this.kind = 1;
        this.target = listener;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        IInterface mapDelegate = null;
        switch (this.kind) {
            case 0:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        // A binder from the same process yields its local GoogleMapDelegate;
                        // otherwise a new GoogleMapDelegate wraps the remote binder.
                        IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        mapDelegate = iface instanceof GoogleMapDelegate ? (GoogleMapDelegate) iface : new GoogleMapDelegate(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 5);
                    }
                    int marker = ParcelHelper.marker;
                    int unread = data.dataAvail();
                    // Leftover bytes mean the sender wrote more than this side reads, so the call
                    // is rejected instead of acting on a misread parcel.
                    if (unread > 0) {
                        throw new BadParcelableException(DbHelper.appendNumber(unread, "Parcel data not fully consumed, unread size: "));
                    }
                    TaskDispatcher delegate = new TaskDispatcher((GoogleMapDelegate) mapDelegate);
                    ((LocationPickerActivity) this.target).onMapReady(new common.CompositeCallback(new mapcore.MapDelegateProxy(mapDelegate.asBinder())));
                    // Marks the reply as successful so the caller reads no exception.
                    reply.writeNoException();
                    return true;
                }
                return false;
            default:
                if (code == 1) {
                    LatLng latLng;
                    Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
                    int parcelMarker = ParcelHelper.marker;
                    // a non-zero flag means a LatLng follows in the parcel
                    if (data.readInt() != 0) {
                        // Reads the coordinates written after the flag.
                        latLng = creator.createFromParcel(data);
                    } else {
                        latLng = null;
                    }
                    int remaining = data.dataAvail();
                    if (remaining > 0) {
                        throw new BadParcelableException(DbHelper.appendNumber(remaining, "Parcel data not fully consumed, unread size: "));
                    }
                    MapClickHandler target = (MapClickHandler) this.target;
                    target.getClass();
                    Double latitude = latLng.latitude;
                    // The click handler's owner is the activity, which stores the chosen latitude
                    // and longitude before reverse geocoding the point.
                    LocationPickerActivity locationPickerActivity = (LocationPickerActivity) target.owner;
                    locationPickerActivity.selectedLatitude = latitude;
                    locationPickerActivity.selectedLongitude = latLng.longitude;
                    LocationPickerActivity.reverseGeocode(locationPickerActivity, latLng);
                    reply.writeNoException();
                    return true;
                }
                return false;
        }
    }
}
