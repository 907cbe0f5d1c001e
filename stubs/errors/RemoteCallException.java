// Plain stand-in for a Play services base internal named only by dead library code.
package errors;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(android.os.RemoteException cause) { super(cause); }
}
