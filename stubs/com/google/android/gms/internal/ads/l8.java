// Stand-in for Google Mobile Ads' flag values (play-services-ads is not served on Maven Central); all off.
package com.google.android.gms.internal.ads;

public final class l8 {
    public static final l8 a = new l8(false);
    public static final l8 b = new l8(false);
    public static final l8 j = new l8(false);
    public Object value;

    public l8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
