// Stand-in for Google Mobile Ads' initialization listener (play-services-ads is not served on Maven Central).
package com.google.android.gms.internal.ads;

public final class Pa {
}
