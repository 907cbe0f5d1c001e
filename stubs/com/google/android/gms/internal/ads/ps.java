// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public interface ps {
    default futures.ListenableResult zza_6() { return null; }
}
