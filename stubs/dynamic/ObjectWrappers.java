// Stand-in for Play services' IObjectWrapper.Stub.asInterface (not served on Maven Central).
package dynamic;

import android.os.IBinder;

public final class ObjectWrappers {
    public static ObjectWrapper fromBinder(IBinder binder) {
        // Foreign binders give null here, where asInterface returns a proxy.
        return binder instanceof ObjectWrapper ? (ObjectWrapper) binder : null;
    }
}
