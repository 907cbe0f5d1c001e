// Stand-in for Google Maps' MapsInitializer state (play-services-maps is not served on Maven Central): sets up the
// in-process marker-icon and camera-update factories.
package mapinit;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;
import mapbinder.BitmapFactoryDelegate;
import support.CameraUpdates;

public final class MapInitializer {
    public static BitmapFactoryDelegate bitmapFactory;

    public static synchronized void initialize() {
        if (bitmapFactory == null) {
            bitmapFactory = new BitmapFactoryDelegate(new Factory(BitmapFactoryDelegate.DESCRIPTOR));
            CameraUpdates.factory = new com.google.android.gms.internal.ads.J5_2(
                    new Factory(CameraUpdates.DESCRIPTOR), CameraUpdates.DESCRIPTOR);
        }
    }

    /** Icon factory: 4 = default marker. Camera factory: 5 = zoom to the given level. */
    static final class Factory extends Binder {
        final String descriptor;

        Factory(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(descriptor);
            Object made;
            // Only default marker and zoom-to are answered; other codes get Binder's default
            // false.
            if (descriptor.equals(BitmapFactoryDelegate.DESCRIPTOR) && code == 4) {
                made = "defaultMarker";
            } else if (descriptor.equals(CameraUpdates.DESCRIPTOR) && code == 5) {
                made = data.readFloat();
            } else {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            reply.writeStrongBinder(new ObjectWrapper(made));
            return true;
        }
    }
}
