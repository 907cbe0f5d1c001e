// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class ParcelUtil {
    public static void writeCallback(android.os.Parcel parcel, results.ResponseHolder callback) { parcel.writeStrongBinder(null); }
    public static void writeParcelable(android.os.Parcel parcel, Object value) { parcel.writeInt(value instanceof android.os.Parcelable ? 1 : 0); if (value instanceof android.os.Parcelable) ((android.os.Parcelable) value).writeToParcel(parcel, 0); }
}
