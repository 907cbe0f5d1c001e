/*
 * Executor that posts each runnable to a LooperHandler on the main looper. Tasks therefore run on
 * the main thread, not on the calling thread.
 */
package app.auth;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public static final MainThreadExecutor INSTANCE;

    public handlers.LooperHandler handler;

    static {
        MainThreadExecutor executor = new MainThreadExecutor();
        // The handler is assigned in the static initializer before INSTANCE is published, so
        // execute never sees a null handler.
        executor.handler = new handlers.LooperHandler(Looper.getMainLooper(), 8, false);
        INSTANCE = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
