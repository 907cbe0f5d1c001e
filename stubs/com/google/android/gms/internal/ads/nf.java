// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public interface nf {
    default void g(String text, int number, String detail, boolean flag) { }
}
