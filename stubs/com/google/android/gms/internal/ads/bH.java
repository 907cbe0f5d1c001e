// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class bH {
    public void j(com.google.android.gms.internal.ads.aH a0, com.google.android.gms.internal.ads.PI a1) { }
}
