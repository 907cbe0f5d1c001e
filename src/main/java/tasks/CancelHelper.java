package tasks;

/**
 * A helper that owns a {@link CancelRegistration} and triggers its cancellation.
 */
public final class CancelHelper {
    public final CancelRegistration registration = new CancelRegistration();

    /**
     * Completes the registration's task with a {@code null} result, which notifies the
     * registered {@link CancelListener}s.
     */
    public final void cancel() {
        // A null result is what marks cancellation here, since listeners added through
        // addCancelListener run on success.
        registration.source.trySetResult(null);
    }
}
