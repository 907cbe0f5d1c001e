// Stand-in for Play services' dynamic ObjectWrapper (IObjectWrapper; not served on Maven Central): a binder that
// carries an object inside the process.
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper extends Binder implements IInterface {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
