package tasks;

import checks.Preconditions;

/**
 * A helper for creating {@link Task} instances and setting the result, error or cancellation
 * status.
 */
public final class CompletionHelper {
    public final TaskImpl source = new TaskImpl();

    /**
     * Creates a helper with a new {@link Task}.
     */
    public CompletionHelper() {
    }

    /**
     * Sets the task to the failed state with the given {@link Exception}.
     *
     * @param exception The {@link Exception} that caused the task to fail.
     */
    public void setException(Exception exception) {
        source.setException(exception);
    }

    /**
     * Sets the result of the task.
     *
     * @param result The result of the {@link Task}.
     */
    public void setResult(Object result) {
        source.setResult(result);
    }

    /**
     * Attempts to set the task to the failed state with the given {@link Exception}. Does nothing if
     * the task has already completed.
     *
     * @param exception The {@link Exception} that caused the task to fail.
     * @return {@code true} if the operation was successful, {@code false} otherwise.
     */
    public boolean trySetException(Exception exception) {
        TaskImpl source = this.source;
        // The null check runs before taking the lock, so a null exception never marks the task
        // complete.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (source.lock) {
            // First completion wins; a later call leaves the stored state untouched and returns
            // false.
            if (source.complete) {
                return false;
            }
            source.complete = true;
            source.exception = exception;
        }
        // Listeners are flushed outside the lock so their callbacks cannot run while it is held.
        source.listenerQueue.flush(source);
        return true;
    }

    /**
     * Attempts to set the result of the task.
     */
    public void trySetResult(Object result) {
        // Delegates to the source, which ignores the call if the task already completed; no
        // outcome is reported back.
        source.trySetResult(result);
    }

    /**
     * Creates a helper with a new {@link Task} whose task is canceled when the given
     * {@link CancelRegistrar} is canceled.
     *
     * @param registrar The registrar whose cancellation will cancel this helper's task.
     */
    public CompletionHelper(CancelRegistrar registrar) {
        // The handler's onCanceled cancels this helper's task, linking it to the registrar's
        // cancellation.
        registrar.addCancelListener(new LocationCallbackHandler(this));
    }
}
