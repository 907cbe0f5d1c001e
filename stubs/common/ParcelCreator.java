// Plain stand-in for a Play services base internal named only by dead library code.
package common;

public class ParcelCreator implements android.os.Parcelable.Creator {
    public int kind;
    public ParcelCreator(int kind) { this.kind = kind; }
    public Object createFromParcel(android.os.Parcel parcel) { return null; }
    public Object[] newArray(int size) { return new Object[size]; }
}
