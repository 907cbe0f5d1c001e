// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class LF {
    public Object[] args;
    public LF(Object a0, Object a1, Object a2, boolean a3, Object a4) { args = new Object[] {a0, a1, a2, a3, a4}; }
}
