// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class X9 {
    public Object[] args;
    public X9(client.LoadCallback a0, int a1) { args = new Object[] {a0, a1}; }
}
