// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class zn {
    public Object k;
    public boolean l;
    public Object q;
    public Object s;
    public void b() { }
}
