// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package r3;

import android.os.Parcel;

public class o {
    public Parcel X() {
        return Parcel.obtain();
    }

    public void O0(Parcel data, int code) {
    }
}
