// Plain stand-in for a Play services base internal named only by dead library code.
package remote;

public class RemoteService extends com.google.android.gms.internal.ads.J5_2 {
}
