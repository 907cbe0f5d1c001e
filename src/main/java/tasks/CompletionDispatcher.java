package tasks;

/** Represents a task completion listener. */
public interface CompletionDispatcher
{
    /**
     * Notifies this listener that {@code task} has completed so that it can dispatch an appropriate
     * handler.
     */
    void dispatch(Task task);
}
