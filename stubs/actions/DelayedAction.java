// Plain stand-in for an AndroidX internal named only by dead library code.
package actions;

public class DelayedAction implements Runnable {
    public Object[] args;
    public DelayedAction(client.core.DispatchAdapter owner, menu.MenuRecord next, menu.MenuEntry item, menu.Menu source, int kind, boolean flag) { args = new Object[] {owner, next, item, source, kind, flag}; }
    public void run() { }
}
