/*
 * Adapts one listener or continuation to a task-completion callback. dispatch checks the finished
 * task's state against the kind fixed by the constructor and, when it matches, hands a runnable to
 * the stored executor. Success, failure, canceled and complete listeners get kinds 4, 3, 1 and 2,
 * and a continuation with its target task gets kind 0.
 */
package tasks;

import app.dispatch.DispatchRunnable;
import com.google.android.gms.internal.ads.py;

import java.util.concurrent.Executor;

/**
 * A listener implementation that dispatches the call to another listener on the given
 * executor.
 */
public final class ExecutorDispatcher implements CompletionDispatcher
{
    /**
     * Selects the branch taken in dispatch and is set only by the constructors.
     */
    public final int kind;
    public final Executor executor;
    public final Object listener;
    /**
     * Guards the null check on listener. The continuation constructor stores the continuation here
     * instead of a fresh lock object.
     */
    public final Object lock;

    public ExecutorDispatcher(Executor executor, OnSuccessListener listener)
    {
        this.kind = 4;

        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorDispatcher(Executor executor, OnFailureListener listener)
    {
        this.kind = 3;

        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorDispatcher(Executor executor, OnCanceledListener listener)
    {
        this.kind = 1;

        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorDispatcher(Executor executor, OnCompleteListener listener)
    {
        this.kind = 2;

        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ExecutorDispatcher(Executor executor, Continuation continuation, TaskImpl target)
    {
        this.kind = 0;
        this.executor = executor;
        this.lock = continuation;
        // Here listener holds the task that the continuation's outcome feeds, not a listener.
        this.listener = target;
    }

    @Override
    public final void dispatch(Task task)
    {
        // Kind 0 schedules for every completed task. The other kinds filter on task state and
        // return without scheduling when listener is null.
        switch(kind)
        {
            case 0:
            {
                py runnable = new py(this, task, 21, false);
                executor.execute(runnable);
            } break;

            case 1:
            {
                if (task.isCanceled())
                {
                    synchronized (lock)
                    {
                        if (listener == null) return;
                    }
                    executor.execute(new DispatchRunnable(this, 12));
                }
            } break;

            case 2:
            {
                synchronized (lock)
                {
                    if (listener == null) return;
                }

                py runnable = new py(this, task, 23, false);
                executor.execute(runnable);
            } break;

            case 3:
            {
                // Failure listeners run only when the task neither succeeded nor was canceled.
                if (task.isSuccessful() || task.isCanceled()) return;
                synchronized (lock)
                {
                    if(listener == null) return;
                }

                py runnable = new py(this, task, 24, false);
                executor.execute(runnable);
            } break;

            default:
            {
                // Kind 4, and any kind not listed above, runs only for a successful task.
                if (!task.isSuccessful()) return;

                synchronized(lock)
                {
                    if(listener == null) return;
                }

                executor.execute(new py(this, task, 25, false));
            } break;
        }
    }
}
