// Plain stand-in for a Play services base internal named only by dead library code.
package parcels;

public class ParcelWriter {
    public static void writeCallbacks(android.os.Parcel parcel, Object callbacks) { parcel.writeStrongBinder(callbacks instanceof android.os.IInterface ? ((android.os.IInterface) callbacks).asBinder() : null); }
    public static void writeObject(android.os.Parcel parcel, Object value) { ParcelUtil.writeParcelable(parcel, value); }
}
