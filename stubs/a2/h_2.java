// Plain stand-in for a Play services base internal named only by dead library code.
package a2;

public class h_2 {
    public Object B(com.google.android.gms.common.api.Status a0) { return null; }
}
