package tasks;

/** A runtime exception wrapping a cause. */
public final class TaskRuntimeException extends RuntimeException {
  /**
   * Wraps any throwable so it can cross signatures without a checked throws clause.
   */
  public TaskRuntimeException(Throwable cause) {
    super(cause);
  }
}
