package bindings;

/**
 * View binding of SplashActivity (root, retry text, offline banner). The same class also serves library code as
 * a holder of a handler and as a logger that keeps no log.
 */
public final class ActivityBinding {
    public final Object root, actionText, offlineLayout;
    /**
     * The only mutable field; null until something assigns it.
     */
    public Object handler;

    /**
     * The tag only selects this constructor and is not kept.
     */
    public ActivityBinding(Object root, Object actionText, Object offlineLayout, int tag) {
        this.root = root;
        this.actionText = actionText;
        this.offlineLayout = offlineLayout;
    }

    public boolean isLoggable() {
        return false;
    }

    public void log(String message, Throwable error) {
    }
}
