// Plain stand-in for a Volley internal named only by dead library code.
package network;

public class Request {
    public void addMarker(java.lang.String a0) { }
    public void markDelivered() { }
}
