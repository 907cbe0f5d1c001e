// Plain stand-in for a Play services base internal named only by dead library code.
package connection;

public interface ConnectionCallbacks {
    default void onConnected(android.os.Bundle bundle) { }
    default void onDisconnected(int cause, boolean byRemote) { }
    default void onConnectionFailed(result.ConnectionOutcome outcome) { }
    default void onConnectionSuspended(int cause) { }
}
