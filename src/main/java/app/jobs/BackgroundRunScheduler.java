/*
 * Contract for a suspending background run returning Unit, plus a delay value that may be null.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BackgroundRunScheduler {
    Object backgroundRun(Continuation<? super Unit> continuation);

    Long getScheduleBackgroundRunIn();
}
