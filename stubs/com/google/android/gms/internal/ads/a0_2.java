// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class a0_2 {
    public static void q(java.lang.String a0, org.json.JSONException a1) { }
}
