package tasks;

/**
 * A listener that can be attached to a {@link Task} that gets called when the task is canceled.
 */
public interface OnCanceledListener {

    /**
     * Notifies that the task has been canceled.
     */
    void onCanceled();
}
