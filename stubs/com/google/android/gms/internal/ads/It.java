// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class It {
    public void c(java.lang.Throwable a0) { }
    public void q(boolean a0) { }
}
