// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class qh {
    public Object[] args;
    public qh(com.google.android.gms.internal.ads.rh a0, client.LoadCallback a1, futures.ListenableResult a2, int a3) { args = new Object[] {a0, a1, a2, a3}; }
}
