// Plain stand-in for a Play services base internal named only by dead library code.
package f2;

public class f_2 {
    public com.google.android.gms.internal.ads.J5_2 x() { return null; }
}
