// Plain stand-in for a Play services base internal named only by dead library code.
package parcel;

public abstract class BaseParcelable implements android.os.Parcelable {
    public int describeContents() { return 0; }
}
