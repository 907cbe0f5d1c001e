// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public interface ListenerNotifier {
    default void onResultAvailable(result.ConnectionOutcome result, api.ConnectionInfo info, boolean optional) { }
    default void onLocation(Object listener) { }
}
