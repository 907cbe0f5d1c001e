// Plain stand-in for a Play services base internal named only by dead library code.
package api;

public class ApiException extends Exception {
    public final com.google.android.gms.common.api.Status status;
    public ApiException(com.google.android.gms.common.api.Status status) { this.status = status; }
}
