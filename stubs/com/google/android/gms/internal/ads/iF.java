// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class iF extends com.google.android.gms.internal.ads.cD {
    public Object[] args;
    public iF(android.content.Context a0, com.google.android.gms.internal.ads.LF a1) { args = new Object[] {a0, a1}; }
}
