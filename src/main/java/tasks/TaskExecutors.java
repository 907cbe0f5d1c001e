package tasks;

/** Shared executors for Task listeners. */
public abstract class TaskExecutors {
  /** An executor that runs tasks on the main thread. */
  public static final HandlerExecutor mainThreadExecutor = new HandlerExecutor();

  /** An executor that runs tasks directly on the calling thread. */
  public static final InlineExecutor directExecutor = new InlineExecutor(0);
}
