/*
 * A DelayedOperation schedules this TimerTask. On the timer thread it logs the operation's tag,
 * posts a DispatchRunnable with 13 to the main looper of the Context stored in the operation's
 * animatorListener, and then cancels itself.
 */
package async;

import app.dispatch.DispatchRunnable;

import android.content.Context;
import android.os.Handler;

import logging.Logger;

import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    public final DelayedOperation operation;

    public DelayedTask(DelayedOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        DelayedOperation delayedOp = operation;
        Logger.log("c", "executing delayed operation with tag: " + (String) delayedOp.tag);
        Context context = (Context) delayedOp.animatorListener;
        new Handler(context.getMainLooper()).post(new DispatchRunnable(this, 13));
        cancel();
    }
}
