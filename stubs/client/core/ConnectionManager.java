// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public class ConnectionManager {
    public ConnectionListener callbacks;
    public java.util.concurrent.locks.Lock lock;
    public result.ConnectionOutcome result;
    public boolean suspended;
    public static void handleConnectionResult(ConnectionManager manager) { }
    public static void handleSuspension(ConnectionManager manager, int cause, boolean byRemote) { manager.suspended = false; }
}
