package tasks;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 */
public abstract class Task {

  /** Returns the result. */
  public abstract Object getResult();

  /** Returns the exception. */
  public abstract Exception getException();

  /** Whether the task is completed. */
  public abstract boolean isComplete();

  /** Whether the task completed successfully. */
  public abstract boolean isSuccessful();

  /** Whether the task was canceled. */
  public abstract boolean isCanceled();

  /**
   * Adds a listener that gets called when the task succeeds.
   *
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnSuccessListener(
          OnSuccessListener listener);

  /**
   * Adds a listener that gets called when the task succeeds. You can additionally specify which
   * {@link Executor} to use.
   *
   * @param executor The executor to use to notify the listener.
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnSuccessListener(
          Executor executor,
          OnSuccessListener listener);

  /**
   * Adds a listener that gets called when the task fails.
   *
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnFailureListener(
          OnFailureListener listener);

  /**
   * Adds a listener that gets called when the task fails. You can additionally specify which
   * {@link Executor} to use.
   *
   * @param executor The executor to use to notify the listener.
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnFailureListener(
          Executor executor,
          OnFailureListener listener);

  /**
   * Adds a listener that gets called when the task completes (fails, succeeds, or is canceled).
   *
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnCompleteListener(
          OnCompleteListener listener);

  /**
   * Adds a listener that gets called when the task completes (fails, succeeds, or is canceled). You
   * can additionally specify which {@link Executor} to use.
   *
   * @param executor The executor to use to notify the listener.
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnCompleteListener(
          Executor executor,
          OnCompleteListener listener);

  /**
   * Adds a listener that gets called when the task is canceled.
   *
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnCanceledListener(
          OnCanceledListener listener);

  /**
   * Adds a listener that gets called when the task is canceled. You can additionally specify which
   * {@link Executor} to use.
   *
   * @param executor The executor to use to notify the listener.
   * @param listener The listener that should be notified.
   */
  public abstract Task addOnCanceledListener(
          Executor executor,
          OnCanceledListener listener);

  /**
   * Returns the result of the {@link Task}.
   */
  public abstract Object getResult(Class exceptionType);

  /**
   * Applies a {@link Continuation} to the result of this task.
   *
   * @param continuation The function to apply to the result of the {@link Task}.
   */
  public abstract TaskImpl continueWith(Continuation continuation);

  /**
   * Applies a {@link Continuation} to the result of this task.
   *
   * @param executor The executor that runs the continuation.
   * @param continuation The function to apply to the result of the {@link Task}.
   */
  public abstract TaskImpl continueWith(
          Executor executor,
          Continuation continuation);

  /**
   * Applies a {@link Continuation} to the result of this task and returns a new task.
   *
   * @param continuation The function to apply to the result of the {@link Task}.
   */
  public abstract TaskImpl continueWithTask(
          Continuation continuation);
  public abstract TaskImpl continueWithTask(Executor executor, Continuation continuation);

  /**
   * Applies a {@link SuccessContinuation} to the result of this task and returns a new task.
   *
   * @param successContinuation the function to apply to the result of the {@link Task}.
   */
  public abstract TaskImpl onSuccessTask(
          SuccessContinuation successContinuation);

  /**
   * Applies a {@link SuccessContinuation} to the result of this task and returns a new task.
   *
   * @param executor The executor to run the continuation.
   * @param successContinuation the function to apply to the result of the {@link Task}.
   */
  public abstract TaskImpl onSuccessTask(
          Executor executor,
          SuccessContinuation successContinuation);
}
