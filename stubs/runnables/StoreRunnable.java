// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package runnables;

public class StoreRunnable implements Runnable {
    public store.TokenStore store;
    public String token;
    public int kind;
    public StoreRunnable(store.TokenStore store, String token, int kind) { this.store = store; this.token = token; this.kind = kind; }
    public void run() { }
}
