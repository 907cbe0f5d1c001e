// Plain stand-in for a Play services base internal named only by dead library code.
package requests;

public class ServiceProxy {
    public int lastCode;
    public android.os.Parcel obtainParcel() { return android.os.Parcel.obtain(); }
    public void transact(android.os.Parcel parcel, int code) { lastCode = code; parcel.recycle(); }
}
