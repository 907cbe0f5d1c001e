// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    public static void writeBinder(Parcel parcel, Object binder) {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
    }
}
