// Plain stand-in for a Firebase Messaging/Installations internal named only by dead library code.
package executor;

public class ThreadExecutor implements java.util.concurrent.Executor {
    public int threads;
    public ThreadExecutor(int threads) { this.threads = threads; }
    public void execute(Runnable command) { new Thread(command).start(); }
}
