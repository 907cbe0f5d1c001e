/*
 * Bridges a location task into a CompletionHelper. Cancellation cancels the helper's task, and
 * then() copies a success result or the failure exception into it through the try-methods, always
 * returning null.
 */
package tasks;

import android.location.Location;

public final class LocationCallbackHandler implements CancelListener, Continuation
{
    public final CompletionHelper helper;

    public LocationCallbackHandler(CompletionHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void onCanceled()
    {
        TaskImpl source = helper.source;
        source.cancel();
    }

    @Override
    public Object then(Task task)
    {
        common.ApiFeature unused = locationapi.LocationFeatures.CURRENT;
        if (task.isSuccessful())
        {
            Location location = (Location) task.getResult();
            helper.trySetResult(location);
        }
        else
        {
            Exception exception = (Exception) task.getException();
            // trySetException returns false and changes nothing once the helper's task is
            // complete.
            helper.trySetException(exception);
        }

        return null;
    }
}
