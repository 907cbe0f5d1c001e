// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public interface RemoteCall {
    default void dispatchRequest(Object client, Object completion) { }
}
