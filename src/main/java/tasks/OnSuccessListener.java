package tasks;

/**
 * A listener that can be attached to a {@link Task} that gets called when the task succeeds.
 *
 */
public interface OnSuccessListener {

    /**
     * Notifies that a task has successfully completed.
     *
     * @param result result returned by the {@link Task}
     */
    void onSuccess(Object result);
}
