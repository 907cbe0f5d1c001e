// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package concurrency;

public class WorkerPool {
    public static WorkerPool shared;
    public final int size;

    public WorkerPool(int size) {
        this.size = size;
    }
}
