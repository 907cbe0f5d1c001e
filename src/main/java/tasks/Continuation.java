package tasks;

import java.io.IOException;

/**
 * A function to apply to a {@link Task}.
 */
public interface Continuation {
    /**
     * The function to apply to the previous task.
     *
     * @param task The previous task to apply the function to.
     *
     * @return The result of the function.
     */
    Object then(Task task) throws common.ContinuationException, IOException;
}
