// Plain stand-in for a WorkManager internal named only by dead library code.
package androidx.work;

public class Worker {
    public futures.ListenableResult k;
    public workresult.WorkResult doWork() { return null; }
}
