/*
 * Each added cancel listener becomes a main-thread success listener on the internal task, so
 * giving that task a result calls every registered listener's onCanceled.
 */
package tasks;

public final class CancelRegistration extends CancelRegistrar {
    public final TaskImpl source = new TaskImpl();

    @Override
    public final CancelRegistration addCancelListener(CancelListener listener)
    {
        ListenerDispatcher dispatcher = new ListenerDispatcher(listener, 0);
        HandlerExecutor handlerExecutor = TaskExecutors.mainThreadExecutor;
        this.source.addOnSuccessListener(handlerExecutor, dispatcher);
        return this;
    }
}
