package tasks;

/** A listener that can be attached to a {@link CancelRegistrar}. */
public interface CancelListener {

  /** Notifies that the corresponding {@link CancelRegistrar} has been canceled. */
  void onCanceled();
}
