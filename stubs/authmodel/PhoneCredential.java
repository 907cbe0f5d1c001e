// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authmodel;

public class PhoneCredential implements android.os.Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
    }
}
