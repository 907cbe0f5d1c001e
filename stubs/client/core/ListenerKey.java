// Plain stand-in for a Play services base internal named only by dead library code.
package client.core;

public class ListenerKey {
    public final Object listener;
    public final String type;
    public ListenerKey(Object listener, String type) { this.listener = listener; this.type = type; }
}
