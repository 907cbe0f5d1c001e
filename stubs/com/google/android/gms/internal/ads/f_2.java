// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class f_2 implements Runnable {
    public final Object target;
    public final int kind;
    public f_2(Object target, int kind) { this.target = target; this.kind = kind; }
    public void run() { }
}
