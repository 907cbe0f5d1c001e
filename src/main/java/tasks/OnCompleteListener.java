package tasks;

/**
 * A listener that can be attached to a {@link Task} that gets called when the task completes,
 * regardless of whether it is successful or not.
 */
public interface OnCompleteListener {

    /**
     * Called when the given task completes.
     *
     * @param task The completed task.
     */
    void onComplete(Task task);
}
