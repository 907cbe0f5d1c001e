// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authclient;

import android.os.Parcel;

public class Service {
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public void transact(Parcel parcel, int code) {
    }
}
