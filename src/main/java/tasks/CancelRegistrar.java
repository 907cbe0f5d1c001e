package tasks;

/**
 * A class where {@link CancelListener}s can be registered.
 */
public abstract class CancelRegistrar {
    /**
     * Registers a listener that will be notified on cancellation.
     *
     * @return The {@link CancelRegistration} the listener was added to.
     */
    public abstract CancelRegistration addCancelListener(CancelListener listener);
}
