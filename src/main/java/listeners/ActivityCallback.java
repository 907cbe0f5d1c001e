package listeners;

/**
 * Holds the activity a callback acts on, with a kind: 24 LocationPickerActivity's map taps (the map hands
 * the tapped point to the target); 16 LoginActivity's password-reset mail (read by CompletionListener 7).
 */
public final class ActivityCallback {
    public final Object target;
    public final int kind;

    /**
     * kind is only carried; readers compare it to choose how to cast target.
     */
    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
