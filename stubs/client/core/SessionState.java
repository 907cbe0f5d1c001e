// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public class SessionState {
    public java.util.concurrent.locks.Lock lock;
    public void connect() { }
    public boolean needsConnect() { return false; }
    public static void onTimeout(client.core.SessionState a0) { }
}
