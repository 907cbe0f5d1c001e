// Plain stand-in for an unidentified library internal named only by dead library code.
package jobs;

public class PendingJob {
    public Object execute() { return null; }
}
