/*
 * Relays one task's outcome into another. As a listener it copies a success result, a failure
 * exception or a cancellation into source. As a dispatcher it schedules a runnable on executor
 * when a task completes.
 */
package tasks;

import com.google.android.gms.internal.ads.py;

import java.util.concurrent.Executor;

/**
 * A listener implementation that forwards the call to the {@link TaskImpl} source.
 */
public final class ForwardingListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, CompletionDispatcher {
/**
 * Picks the runnable code that dispatch uses: one code for 0 and another for any other value. The
 * listener callbacks behave the same for every kind.
 */
public final int kind;
    public final Executor executor;
    public final Object listener;
    public final TaskImpl source;

    public ForwardingListener(Executor executor, Object listener, TaskImpl source, int index)
    {
        this.kind = index;

        this.executor = executor;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final void dispatch(Task task)
    {
        switch(kind)
        {
            case 0:
            {
                py py = new py(this, task, 22, false);
                executor.execute(py);
            } break;

            default:
            {
                py py = new py(this, task, 26, false);
                executor.execute(py);
            } break;
        }
    }

    @Override
    public final void onSuccess(Object ignored)
    {
        switch(kind)
        {
            case 0:
            {
                // The result passes through unchanged, so source succeeds with the same object
                // this listener received.
                source.setResult(ignored);
            } break;

            default:
            {
                source.setResult(ignored);
            } break;
        }
    }

    @Override
    public final void onFailure(Exception exception)
    {
        switch(kind)
        {
            case 0:
            {
                source.setException(exception);
            } break;

            default:
            {
                source.setException(exception);
            } break;
        }
    }

    @Override
    public final void onCanceled()
    {
        switch(kind)
        {
            case 0:
            {
                source.cancel();
            } break;

            default:
            {
                source.cancel();
            } break;
        }
    }
}
