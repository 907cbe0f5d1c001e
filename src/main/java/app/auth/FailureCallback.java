/*
 * One failure listener whose kind chooses what it does. Kind 0 reacts to a RetryableException by
 * posting a token refresh on the RefreshScheduler's handler with a growing delay. Any other kind
 * hands the failure to a ResultListener by running a NotifyRunnable on the bound executor.
 */
package app.auth;

import app.dispatch.NotifyRunnable;

import java.util.concurrent.ScheduledExecutorService;

import tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {

    public final int kind;

    public final Object target;

    public FailureCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        // target must match kind, or the casts throw ClassCastException. For 0 it must be a
        // RefresherHolder whose refresher is a RefreshScheduler; for any other kind it must be an
        // ExecutorBinding.
        switch (this.kind) {
            case 0:
                if (exc instanceof core.RetryableException) {
                    logging.CartAddCallback logger = RefreshScheduler.LOGGER;
                    logger.w("Failure to refresh token; scheduling refresh after failure");
                    RefreshScheduler scheduler = (RefreshScheduler) ((refresh.RefresherHolder) this.target).refresher;
                    // Doubles the delay up to 960 seconds; any other value falls back to 30 seconds.
                    int delay = (int) scheduler.delaySeconds;
                    // Traces: 30 becomes 60, 480 becomes 960, 960 stays 960, and an unlisted value
                    // such as 45 resets to 30.
                    scheduler.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L
                            : 2L * scheduler.delaySeconds;
                    long currentTimeMillis = System.currentTimeMillis();
                    // refreshAtMillis is an absolute wall-clock time used here only for the log
                    // line. The handler gets the relative delay, e.g. 60 seconds gives 60000 ms.
                    scheduler.refreshAtMillis = scheduler.delaySeconds * 1000L + currentTimeMillis;
                    long refreshAt = scheduler.refreshAtMillis;
                    logger.w(new StringBuilder(43).append("Scheduling refresh for ").append(refreshAt).toString());
                    scheduler.handler.postDelayed(scheduler.refreshRunnable, scheduler.delaySeconds * 1000L);
                    return;
                }
                // Other exceptions on kind 0 are ignored, and no refresh is scheduled.
                return;
            default:
                // CoreException and RequestException notify with a null message and 0 as the third
                // argument. Any other exception passes its own message and 1.
                if ((exc instanceof core.CoreException) || (exc instanceof request.RequestException)) {
                    ((ScheduledExecutorService) ((scheduling.ExecutorBinding) this.target).executor).execute(new NotifyRunnable((listeners.ResultListener) ((scheduling.ExecutorBinding) this.target).listener, null, 0));
                    return;
                }
                String message = exc.getMessage();
                ((ScheduledExecutorService) ((scheduling.ExecutorBinding) this.target).executor).execute(new NotifyRunnable((listeners.ResultListener) ((scheduling.ExecutorBinding) this.target).listener, message, 1));
                return;
        }
    }
}
