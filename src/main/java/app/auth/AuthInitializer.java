/*
 * Prepares auth state for a CoreApp. It checks that the app is active, builds a RefreshScheduler
 * for it, and registers a PermissionErrorListener tied to this instance with the process-wide
 * AppStateMonitor.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import core.CoreApp;
import lifecycle.AppStateMonitor;
import lifecycle.PermissionErrorListener;

public final class AuthInitializer {
    public volatile boolean initialized;
    public final RefreshScheduler listener;
    public volatile int state;

    public AuthInitializer(CoreApp app) {
        app.ensureActive();
        Context context = app.context;
        RefreshScheduler scheduler = new RefreshScheduler(app);
        this.initialized = false;
        this.state = 0;
        this.listener = scheduler;
        // The monitor must be initialized with the application context before the listener is
        // added, because addListener is called on AppStateMonitor.INSTANCE.
        AppStateMonitor.initialize((Application) context.getApplicationContext());
        AppStateMonitor.INSTANCE.addListener(new PermissionErrorListener(this, 1));
    }
}
