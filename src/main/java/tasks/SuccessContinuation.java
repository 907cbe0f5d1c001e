package tasks;

/**
 * Unlike Continuation, this receives the bare result and must return the next task to chain.
 */
public interface SuccessContinuation {

  /**
   * The function to apply to the result of the previous task.
   *
   * @param result The result of the task to apply the function to.
   * @return The task to chain to.
   */
  Task then(Object result) throws common.ContinuationException;
}
