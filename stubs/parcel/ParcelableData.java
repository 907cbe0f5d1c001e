// Plain stand-in for a Play services base internal named only by dead library code.
package parcel;

public interface ParcelableData extends android.os.Parcelable {
}
