// Stand-in for Play services' binder proxy base (not served on Maven Central): l is the remote binder, m its
// interface descriptor; N1 starts a request parcel, b1 transacts and returns the reply, x2 transacts without one.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class J5_2 implements IInterface {
    public final IBinder l;
    public final String m;

    public J5_2() {
        this(null, "");
    }

    public J5_2(IBinder remote, String descriptor) {
        this.l = remote;
        this.m = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return l;
    }

    public Parcel N1() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(m);
        return data;
    }

    public Parcel b1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            l.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public void x2(Parcel data, int code) throws RemoteException {
        b1(data, code).recycle();
    }
}
