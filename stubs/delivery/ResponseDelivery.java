// Plain stand-in for a Volley internal named only by dead library code.
package delivery;

public class ResponseDelivery {
    public Object[] args;
    public ResponseDelivery(network.Request a0, network.Response a1, app.dispatch5.DispatchRunnable a2, int a3) { args = new Object[] {a0, a1, a2, a3}; }
}
