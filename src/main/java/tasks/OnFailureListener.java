package tasks;

/**
 * A listener that can be attached to a {@link Task} that gets called when the task fails.
 */
public interface OnFailureListener {

    /**
     * Notifies that the task has failed with provided exception.
     *
     * @param e The exception that caused the task to fail.
     */
    void onFailure(Exception e);
}
