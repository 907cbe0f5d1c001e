// Stand-in for Firebase Storage's scheduled-task runnable (not served on Maven Central): runs the task it holds.
package runners;

public class DeferredRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public DeferredRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
