// Plain stand-in for a Play services base internal named only by dead library code.
package android.support.v4.media.session;

public class a_2 {
    public static int C(android.os.Parcel parcel, int header) { parcel.writeInt(header); return parcel.dataPosition(); }
    public static void E(android.os.Parcel parcel, int start) { }
    public static void B(android.os.Parcel parcel, int id, java.util.List list) { parcel.writeList(list); }
    public static void G(android.os.Parcel parcel, int id, int value) { parcel.writeInt(value); }
    public static void x(android.os.Parcel parcel, int id, String value) { parcel.writeString(value); }
    public static void w(android.os.Parcel parcel, int id, Object value, int flags) { if (value instanceof android.os.Parcelable) parcel.writeParcelable((android.os.Parcelable) value, flags); }
}
