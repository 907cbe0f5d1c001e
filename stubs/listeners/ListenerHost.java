// Plain stand-in for an unidentified library internal named only by dead library code.
package listeners;

public class ListenerHost {
    public ListenerHost handle;
    public boolean released;
    public void release() { released = true; }
}
