// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public interface Q3_2 {
    default void l(R3_2 message) { }
}
