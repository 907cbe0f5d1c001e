// Plain stand-in for a Play services base internal named only by dead library code.
package f2;

public class r_2 {
    public void writeToParcel(android.os.Parcel a0, int a1) { }
}
