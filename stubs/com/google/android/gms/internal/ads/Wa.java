// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package com.google.android.gms.internal.ads;

public class Wa {
    public void I1(adapi.AdFailure failure) throws android.os.RemoteException { }
    public void B0(int code, String message) throws android.os.RemoteException { }
    public void zzg(int code) throws android.os.RemoteException { }
}
