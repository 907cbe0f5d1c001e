// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class b5_2 {
    public Object[] args;
    public b5_2(com.google.android.gms.internal.ads.Pe a0, int a1) { args = new Object[] {a0, a1}; }
}
