// Stand-in for Google Mobile Ads' settings manager interface (play-services-ads is not served on Maven Central).
package H1;

import android.os.RemoteException;

public final class a0_2 {
    public Object initListener;
    public Object adapterListener;

    public void D0(Object listener) throws RemoteException {
        initListener = listener;
    }

    public void F0(Object listener) throws RemoteException {
        adapterListener = listener;
    }
}
