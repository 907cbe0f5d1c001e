/*
 * Runs the session timeout when the timer fires, holding the session only weakly so a pending
 * timer does not keep it reachable; if the session has been collected, the timeout is skipped.
 */
package client.core;

import java.lang.ref.WeakReference;

import timers.TimedTask;

public final class WeakCallback extends TimedTask {
    public final WeakReference<SessionState> ownerRef;

    public WeakCallback(SessionState session) {
        super();
        this.ownerRef = new WeakReference<>(session);
    }

    @Override
    public final void onTimeout() {
        SessionState session = this.ownerRef.get();
        if (session == null) {
            return;
        }

        SessionState.onTimeout(session);
    }
}
