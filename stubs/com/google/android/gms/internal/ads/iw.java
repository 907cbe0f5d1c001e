// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class iw {
    public static futures.ListenableResult I(futures.ListenableResult future, Class<Throwable> type, X9 fallback, Object executor) { return future; }
    public static futures.ListenableResult Q(futures.ListenableResult future, qh next, Object executor) { return future; }
    public static futures.ListenableResult R(Object future, long timeout, java.util.concurrent.TimeUnit unit, Object executor) { return (futures.ListenableResult) future; }
}
