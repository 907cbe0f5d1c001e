// Plain stand-in for a Volley internal named only by dead library code.
package network;

public class RequestQueue {
    public java.util.concurrent.BlockingQueue<Request> queue = new java.util.concurrent.LinkedBlockingQueue<>();
}
