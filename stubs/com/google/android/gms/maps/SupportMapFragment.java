// Stand-in for Google Maps' SupportMapFragment (play-services-maps is not served on Maven Central): a fragment that
// hosts an in-process map recording its camera and markers, calls its click listener, and hands a GoogleMap
// (common.CompositeCallback) to the map-ready callbacks waiting in k once it starts.
package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import common.CompositeCallback;
import dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;
import mapbinder.MarkerDelegate;
import mapcore.MapDelegateProxy;
import mapinit.MapInitializer;
import mapmodel.MarkerSettings;
import mapsupport.MapLifecycleDelegate;
import mapsupport.MapReadyListener;

public class SupportMapFragment extends Fragment {
    public final MapLifecycleDelegate k = new MapLifecycleDelegate();
    public final Map map = new Map();
    public CompositeCallback googleMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapInitializer.initialize();
        googleMap = new CompositeCallback(new MapDelegateProxy(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty layout; the real fragment returns a map view here, so nothing draws.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        List waiting = new ArrayList(k.pendingCallbacks);
        k.pendingCallbacks.clear();
        for (Object callback : waiting) {
            ((MapReadyListener) callback).onMapReady(googleMap);
        }
    }

    /** The map: 4/5 move the camera, 11 adds a marker, 14 clears, 22 my-location layer, 28 click listener. */
    public static final class Map extends Binder {
        public LatLng cameraTarget;
        public float zoom;
        public boolean myLocationEnabled;
        public IBinder clickListener;
        public final List<MarkerSettings> markers = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > IBinder.LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(MapDelegateProxy.DESCRIPTOR);
            IBinder marker = null;
            switch (code) {
                case 4:
                case 5:
                    ObjectWrapper update = ObjectWrappers.fromBinder(data.readStrongBinder());
                    if (update != null && update.value instanceof LatLng) {
                        cameraTarget = (LatLng) update.value;
                    } else if (update != null && update.value instanceof Float) {
                        zoom = (Float) update.value;
                    }
                    break;
                case 11:
                    MarkerSettings options = data.readInt() != 0 ? MarkerSettings.CREATOR.createFromParcel(data) : null;
                    markers.add(options);
                    marker = new Marker(options);
                    break;
                case 14:
                    markers.clear();
                    break;
                case 22:
                    myLocationEnabled = data.readInt() != 0;
                    break;
                case 28:
                    clickListener = data.readStrongBinder();
                    break;
                // Any other map call returns false with an empty reply, where a real map acts on
                // it.
                default:
                    return false;
            }
            reply.writeNoException();
            if (code == 11) {
                reply.writeStrongBinder(marker);
            }
            return true;
        }

        /** A tap on the map at this point, as the user would make it. */
        public void click(LatLng point) throws RemoteException {
            if (clickListener == null) {
                return;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapClickListener");
                data.writeInt(1);
                point.writeToParcel(data, 0);
                clickListener.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }

    /**
     * Only keeps its options; calls such as remove reach Binder's default and do nothing, unlike a
     * real marker.
     */
    public static final class Marker extends Binder implements MarkerDelegate {
        public final MarkerSettings options;

        public Marker(MarkerSettings options) {
            this.options = options;
            attachInterface(this, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
