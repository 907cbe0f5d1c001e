// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package adload;

public interface LoadListener {
    void onLoadFailed(int code) throws android.os.RemoteException;
}
