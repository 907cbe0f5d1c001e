// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public interface oy {
    default void zza(Object value) { }
    default void zza(Throwable error) { }
}
