// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class Qd {
    public Object c(com.google.android.gms.internal.ads.R3_2 a0) { return null; }
    public Object c(java.lang.RuntimeException a0) { return null; }
}
