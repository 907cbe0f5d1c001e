// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public interface ConnectionListener {
    default void onConnectionHint(android.os.Bundle bundle) { }
    default void onConnectionSuspended(int cause) { }
}
