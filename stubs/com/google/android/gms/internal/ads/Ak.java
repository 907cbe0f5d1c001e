// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class Ak {
    public Ak b;
    public java.util.Map<String, Object> last;
    public void b(java.util.Map<String, Object> message) { last = message; }
}
