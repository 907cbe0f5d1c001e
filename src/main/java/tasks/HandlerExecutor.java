/*
 * Runs each command on whatever its kind selects. Kinds 0 and 2 post to a LooperHandler, kind 1
 * posts to the Handler held by an ActivityBinding, and any other kind wraps the command and passes
 * it to an Executor delegate.
 */
package tasks;

import bindings.ActivityBinding;
import handlers.LooperHandler;
import android.os.Handler;
import android.os.Looper;
import wrappers.WrappedRunnable;

import java.util.concurrent.Executor;

/** An executor that posts commands to a handler or forwards them to another executor, depending on its kind. */
public final class HandlerExecutor implements Executor
{
    public final Object    delegate;
    public final int       kind;

    /**
     * Kind 0 targets the main looper. This is the executor behind
     * TaskExecutors.mainThreadExecutor.
     */
    public HandlerExecutor()
    {
        this.kind = 0;
        LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 0, false);
        Looper.getMainLooper();
        this.delegate = handler;
    }

    public HandlerExecutor(Looper looper)
    {
        this.kind = 2;
        LooperHandler handler = new LooperHandler(looper, 7);
        this.delegate = handler;
    }

    /**
     * The delegate must match kind: a LooperHandler for 0 or 2, an ActivityBinding for 1, and an
     * Executor otherwise. A mismatch throws ClassCastException when execute casts it.
     */
    public HandlerExecutor(Object delegate, int kind)
    {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command)
    {
        switch(kind)
        {
            case 0:
            {
                LooperHandler handler = (LooperHandler) delegate;
                handler.post(command);
            } break;

            case 1:
            {
                ActivityBinding delegate = (ActivityBinding) this.delegate;
                Handler handler = (Handler)delegate.handler;
                handler.post(command);
            } break;

            case 2:
            {
                LooperHandler delegate = (LooperHandler) this.delegate;
                delegate.post(command);
            } break;

            default:
            {
                Object delegate = this.delegate;
                Executor playService = (Executor) delegate;
                // The command is wrapped in a WrappedRunnable with argument 1 before the delegate
                // executor receives it.
                WrappedRunnable playServicesExecutor = new WrappedRunnable(command, 1);
                playService.execute(playServicesExecutor);
            } break;
        }
    }
}
