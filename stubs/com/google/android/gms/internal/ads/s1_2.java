// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class s1_2 {
    public Object[] args;
    public Object k;
    public Object l;
    public Object m;
    public s1_2(int a0) { args = new Object[] {a0}; }
}
