// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package ads;

public class AdHolder {
    public com.google.android.gms.internal.ads.Xe listener;
}
