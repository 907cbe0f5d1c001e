package tasks;

import checks.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The concrete {@link Task}: it is completed once (result, exception or cancellation) and then hands
 * itself to every queued listener, each of which runs on its own executor.
 */
public final class TaskImpl extends Task {
    /**
     * lock guards the four state fields; listeners never run while it is held.
     */
    public final Object lock = new Object();
    /**
     * The queue has its own lock, so queueing a listener never waits on lock.
     */
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public TaskImpl() {
    }

    /** The dispatchers waiting for the task; each is taken off and given the task once. */
    public static final class ListenerQueue {
        private final ArrayDeque<CompletionDispatcher> queue = new ArrayDeque<>();

        public void add(CompletionDispatcher dispatcher) {
            synchronized (queue) {
                queue.add(dispatcher);
            }
        }

        /**
         * Each poll runs under the queue lock but each dispatch runs outside it. A dispatcher
         * added during a flush is picked up by the same loop, and each one is removed before it
         * runs, so it runs once.
         */
        public void flush(Task task) {
            while (true) {
                CompletionDispatcher next;
                synchronized (queue) {
                    next = queue.poll();
                }
                if (next == null) return;
                next.dispatch(task);
            }
        }
    }

    /**
     * All completion paths go through here. The first call wins; later calls return false and
     * change nothing.
     */
    private boolean finish(Object result, Exception exception, boolean canceled) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        // The flush runs after lock is released, so listeners can read the task's state.
        listenerQueue.flush(this);
        return true;
    }

    public void setResult(Object result) {
        // A second completion throws here; trySetResult is the form that returns false instead.
        if (!finish(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception exception) {
        // Null is refused because exception == null is what marks a success in isSuccessful and
        // getResult.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        if (!finish(null, exception, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(Object result) {
        return finish(result, null, false);
    }

    public boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        return finish(null, exception, false);
    }

    /**
     * cancel returns false if the task is already complete. A canceled task keeps null result and
     * exception.
     */
    public boolean cancel() {
        return finish(null, null, true);
    }

    /** Queues the dispatcher; if the task has already completed it is dispatched at once. */
    private TaskImpl add(CompletionDispatcher dispatcher) {
        // The dispatcher is queued before complete is checked. If completion lands between the
        // two, finish's flush or this one still runs it, and since polling removes it, it never
        // runs twice.
        listenerQueue.add(dispatcher);
        synchronized (lock) {
            if (!complete) return this;
        }
        listenerQueue.flush(this);
        return this;
    }

    @Override
    public Object getResult() {
        // Checks run in order: not complete, then canceled, then failed. A failure comes wrapped
        // in TaskRuntimeException.
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (canceled) throw new java.util.concurrent.CancellationException("Task is already canceled.");
            if (exception != null) throw new TaskRuntimeException(exception);
            return result;
        }
    }

    /** The signature declares no checked exception, so a failure of any type comes wrapped as in getResult(). */
    @Override
    public Object getResult(Class exceptionType) {
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A canceled or failed task is complete but not successful.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TaskImpl addOnSuccessListener(OnSuccessListener listener) {
        // Forms without an executor run listeners on the main thread.
        return addOnSuccessListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return add(new ExecutorDispatcher(executor, listener));
    }

    @Override
    public TaskImpl addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        return add(new ExecutorDispatcher(executor, listener));
    }

    @Override
    public TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return add(new ExecutorDispatcher(executor, listener));
    }

    @Override
    public TaskImpl addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return add(new ExecutorDispatcher(executor, listener));
    }

    @Override
    public TaskImpl continueWith(Continuation continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public TaskImpl continueWith(Executor executor, Continuation continuation) {
        // The returned task is a new one, completed through the dispatcher; this task's state is
        // not touched.
        TaskImpl next = new TaskImpl();
        add(new ExecutorDispatcher(executor, continuation, next));
        return next;
    }

    @Override
    public TaskImpl continueWithTask(Continuation continuation) {
        return continueWithTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    /** The continuation returns a task; the returned task completes as that one does. */
    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        // The last argument is 0 here and 1 in onSuccessTask; that is the only difference between
        // the two.
        add(new ForwardingListener(executor, continuation, next, 0));
        return next;
    }

    @Override
    public TaskImpl onSuccessTask(SuccessContinuation successContinuation) {
        return onSuccessTask(TaskExecutors.mainThreadExecutor, successContinuation);
    }

    @Override
    public TaskImpl onSuccessTask(Executor executor, SuccessContinuation successContinuation) {
        TaskImpl next = new TaskImpl();
        add(new ForwardingListener(executor, successContinuation, next, 1));
        return next;
    }
}
