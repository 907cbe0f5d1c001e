// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class sk implements Runnable {
    public final zn loader;
    public final int kind;
    public sk(zn loader, int kind) { this.loader = loader; this.kind = kind; }
    public void run() { }
}
