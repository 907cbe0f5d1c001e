// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package loaders;

public class AdQueue {
    public Object state;
    public Object dispatch(com.google.android.gms.internal.ads.Ns a0) { return null; }
}
