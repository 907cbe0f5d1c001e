// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package model;

public class LoaderHolder {
    public com.google.android.gms.internal.ads.zn loader;
}
