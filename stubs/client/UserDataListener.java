// Plain stand-in for an unidentified library internal named only by dead library code.
package client;

public class UserDataListener {
    public Object[] args;
    public UserDataListener(android.os.Handler a0, int a1) { args = new Object[] {a0, a1}; }
    public Object execute(delivery.ResponseDelivery a0) { return null; }
}
