// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public interface ea {
    void h1(java.util.List<Object> statuses) throws android.os.RemoteException;
}
