/*
 * Contract for a suspending run of background services, a way to cancel it, and a read-write flag
 * for job rescheduling.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BackgroundServiceHandler {

    boolean getNeedsJobReschedule();

    void setNeedsJobReschedule(boolean value);

    Object runBackgroundServices(Continuation<? super Unit> continuation);

    boolean cancelRunBackgroundServices();
}
