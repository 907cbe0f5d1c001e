// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package api;

import android.os.Parcel;

public class ServiceProxy {
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) {
    }
}
