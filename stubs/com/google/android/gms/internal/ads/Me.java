// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class Me extends com.google.android.gms.internal.ads.cD {
    public Object[] args;
    public Me(java.lang.Object a0, com.google.android.gms.internal.ads.cD a1, java.lang.Object a2, java.lang.Object a3, com.google.android.gms.internal.ads.Pe a4, com.google.android.gms.internal.ads.b5_2 a5) { args = new Object[] {a0, a1, a2, a3, a4, a5}; }
}
