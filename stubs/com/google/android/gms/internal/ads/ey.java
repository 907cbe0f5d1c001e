// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public interface ey {
    default results.ResultEvent zza() { return null; }
    default void zzb() { }
    default void zzb(Object value) { }
}
