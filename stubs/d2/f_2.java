// Plain stand-in for a Play services base internal named only by dead library code.
package d2;

public class f_2 extends api.ApiException {
    public final com.google.android.gms.common.api.Status k;
    public f_2(com.google.android.gms.common.api.Status status) { super(status); k = status; }
}
