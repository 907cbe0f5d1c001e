// Stand-in for Play services Tasks' listener-dispatch Runnable (R8-merged into this package; not served on Maven Central).
// Codes 21-26 come from tasks.ExecutorDispatcher and tasks.ForwardingListener; it runs on the listener's executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CancellationException;

import tasks.Continuation;
import tasks.ExecutorDispatcher;
import tasks.ForwardingListener;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskRuntimeException;

public final class py implements Runnable {
    public final Object listener;
    public final Object task;
    public final int code;

    public py(Object listener, Task task, int code, boolean unused) {
        this.listener = listener;
        this.task = task;
        this.code = code;
    }

    /** The future-listener form used by dead ads code: keeps its arguments. */
    public py(int code, Object future, Object runnable) {
        this.code = code;
        this.task = future;
        this.listener = runnable;
    }

    @Override
    public void run() {
        // The ads form (other codes) only keeps its arguments.
        if (code < 21 || code > 26) return;
        Task task = (Task) this.task;
        switch (code) {
            case 21: {
                ExecutorDispatcher dispatcher = (ExecutorDispatcher) listener;
                TaskImpl target = (TaskImpl) dispatcher.listener;
                if (task.isCanceled()) {
                    target.cancel();
                    return;
                }
                Object value;
                try {
                    value = ((Continuation) dispatcher.lock).then(task);
                } catch (Exception e) {
                    target.setException(unwrap(e));
                    return;
                }
                target.setResult(value);
                return;
            }
            case 22:
            case 26: {
                ForwardingListener forwarder = (ForwardingListener) listener;
                Task next;
                try {
                    next = code == 22 ? (Task) ((Continuation) forwarder.listener).then(task)
                            : ((SuccessContinuation) forwarder.listener).then(task.getResult());
                } catch (CancellationException e) {
                    forwarder.source.cancel();
                    return;
                } catch (Exception e) {
                    forwarder.source.setException(unwrap(e));
                    return;
                }
                if (next == null) {
                    forwarder.source.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                next.addOnSuccessListener(TaskExecutors.directExecutor, forwarder);
                next.addOnFailureListener(TaskExecutors.directExecutor, forwarder);
                next.addOnCanceledListener(TaskExecutors.directExecutor, forwarder);
                return;
            }
            case 23:
            case 24:
            case 25: {
                ExecutorDispatcher dispatcher = (ExecutorDispatcher) listener;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener == null) return;
                    if (code == 23) ((OnCompleteListener) dispatcher.listener).onComplete(task);
                    else if (code == 24) ((OnFailureListener) dispatcher.listener).onFailure(task.getException());
                    else ((OnSuccessListener) dispatcher.listener).onSuccess(task.getResult());
                }
            }
        }
    }

    /** A failure read through getResult() arrives wrapped; the listener sees the original exception. */
    private static Exception unwrap(Exception e) {
        return e instanceof TaskRuntimeException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }
}
