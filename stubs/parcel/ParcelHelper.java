// Plain stand-in for a Play services base internal named only by dead library code.
package parcel;

public class ParcelHelper {
    public static int flag;
    public static void writeParcelable(android.os.Parcel a0, options.Config a1) { }
}
