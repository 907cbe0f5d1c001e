// Plain stand-in for an unidentified library internal named only by dead library code.
package listeners;

public class QueuedTask {
    public void execute() { }
}
