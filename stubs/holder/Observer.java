// Plain stand-in for an AndroidX internal named only by dead library code.
package holder;

public class Observer {
    public Object callback;
    public Object data;
}
