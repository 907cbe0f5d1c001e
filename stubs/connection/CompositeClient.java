// Plain stand-in for a Play services base internal named only by dead library code.
package connection;

public class CompositeClient {
    public ConnectionCallbacks callbacks;
    public android.os.Bundle connectionHint;
    public java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
    public result.ConnectionOutcome otherResult;
    public result.ConnectionOutcome result;
    public boolean suspending;
    public static void checkResults(CompositeClient client) { }
    public static void handleSuspension(CompositeClient client, int cause, boolean byRemote) { client.suspending = false; }
}
