// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public interface ClientState {
    default apicalls.ApiRequest resolve(apicalls.ApiRequest request) { return request; }
    default void start() { }
    default boolean canHandle() { return false; }
    default void onConnected(android.os.Bundle bundle) { }
    default void onSuspended(int cause, boolean byRemote) { }
    default void onConnectionResult(result.ConnectionOutcome result) { }
}
