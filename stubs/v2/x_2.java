// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package v2;

import android.os.Parcel;

public class x_2 {
    public static void b(Parcel data, Object callbacks) {
    }

    public static void c(Parcel data, Object value) {
    }
}
