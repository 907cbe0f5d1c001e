// Plain stand-in for a Play services base internal named only by dead library code.
package f2;

public class U_2 extends com.google.android.gms.internal.ads.J5_2 {
}
