// Stand-in for Play services Tasks' Tasks helper (ready-made tasks and blocking await; not served on Maven Central).
package taskutil;

import java.util.concurrent.ExecutionException;

import tasks.BlockingListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

public final class TaskResults {
    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    public static TaskImpl forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    /** Blocks until the task completes (not on the main thread); a failure comes as ExecutionException. */
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        if (!task.isComplete()) {
            BlockingListener listener = new BlockingListener();
            task.addOnSuccessListener(TaskExecutors.directExecutor, listener);
            task.addOnFailureListener(TaskExecutors.directExecutor, listener);
            task.addOnCanceledListener(TaskExecutors.directExecutor, listener);
            listener.latch.await();
        }
        if (task.isSuccessful()) return task.getResult();
        if (task.isCanceled()) throw new java.util.concurrent.CancellationException("Task is already canceled");
        throw new ExecutionException(task.getException());
    }
}
