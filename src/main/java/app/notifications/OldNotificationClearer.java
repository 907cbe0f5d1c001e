/*
 * Contract with one suspending call that takes an int and completes with Unit.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OldNotificationClearer {
    Object clearOldestOverLimit(int i, Continuation<? super Unit> continuation);
}
