package app.dispatch;

import app.dispatch2.DispatchHandler;
import app.dispatch3.TaskDispatcher;

import java.util.List;

/**
 * Serves a child event from the cached server state into the local tree.
 */
public final class FlushRunnable implements Runnable {
    public final ButtonClickListener callback;
    public final query.ChildEvent request;
    public final DispatchHandler owner;

    public FlushRunnable(DispatchHandler dispatchHandler, query.ChildEvent childEvent, ButtonClickListener callback) {
        this.owner = dispatchHandler;
        this.request = childEvent;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DispatchHandler dispatchHandler = this.owner;
        TaskDispatcher holder = ((Dispatcher) dispatchHandler.target).stateHolder;
        query.ChildEvent childEvent = this.request;
        Path path = childEvent.path;
        tree.Value value = ((tree.Value) holder.target).child(path);
        // An empty value at the path leaves the local tree unchanged; the callback is finished
        // either way, so the caller never waits on it.
        if (!value.isEmpty()) {
            List events = ((Dispatcher) dispatchHandler.target).localTree.applyUpdate(childEvent.path, value);
            ((Dispatcher) dispatchHandler.target).postEvents(events);
        }
        this.callback.finish(null);
    }
}
