/*
 * Handles a task's success value in one of five ways picked by action: notifying a cancel
 * listener, saving a picture URI and updating a profile, centering a map on a location, checking
 * an update result, or storing a refreshed token. The result and the target are cast to the types
 * each action expects, so a mismatch throws ClassCastException. CancelRegistration uses action 0
 * to turn its task's success into onCanceled calls.
 */
package tasks;

import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.prilenor.dotted.pizza.EditAccountActivity;
import com.prilenor.dotted.pizza.LocationPickerActivity;
import com.prilenor.dotted.pizza.MainActivity;
import com.prilenor.dotted.pizza.ProfileUpdateCompleteListener;

import checks.Preconditions;
import app.dispatch3.TaskDispatcher;
import dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;
import holders.TokenHandler;
import common.CompositeCallback;
import mapcore.MapDelegateProxy;
import messaging.TokenResult;
import parcels.ParcelHelper;
import remote.RemoteCallException;
import runnables.StoreRunnable;
import store.TokenStore;
import support.CameraUpdates;
import support.UpdateInfo;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A success listener that performs one of several actions on its target, chosen by the action
 * index.
 */
public final class ListenerDispatcher implements OnSuccessListener
{
    public final int           action;
    public final Object        target;

    public ListenerDispatcher(Object target, int action)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object ignored)
    {
        // Actions 0 to 3 have their own cases, and every other value is treated as a token update.
        switch(action)
        {
            case 0:
            {
                // The Void cast only checks the result's type. The value itself is ignored.
                Void T = (Void) ignored;
                ((CancelListener)target).onCanceled();
            } break;

            case 1:
            {
                Uri uri = (Uri) ignored;
                ProfileUpdateCompleteListener profileListener = (ProfileUpdateCompleteListener) target;
                EditAccountActivity activity = profileListener.activity;
                // The URI string is saved on the activity before updateProfile is called.
                // updateProfile receives it along with the current text of the name field.
                activity.pendingPictureUrl = uri.toString();
                activity.updateProfile(((TextInputEditText) activity.binding.nameInput).getText().toString(), activity.pendingPictureUrl);
            } break;

            case 2:
            {
                Location T = (Location) ignored;
                Log.d("LocationSUCCESS", "Success");
                // A null location is only logged and leaves the map and the stored coordinates
                // unchanged.
                if(T != null)
                {
                    Log.d("LocationNULL", "False");
                    int REQUEST_CHECK_SETTINGS = LocationPickerActivity.DEFAULT_REQUEST_CODE;
                    LocationPickerActivity activity = (LocationPickerActivity) target;
                    // Step 1: Extract latitude and longitude from Location object
                    activity.selectedLatitude = T.getLatitude();
                    // The coordinates are stored on the activity first, so the later steps and
                    // reverse geocoding read the same values.
                    activity.selectedLongitude = T.getLongitude();

                    // Step 2: Create LatLng object from extracted values
                    LatLng latLng = new LatLng(activity.selectedLatitude, activity.selectedLongitude);

                    // Step 3: Move map camera to the current location
                    activity.googleMap.moveCamera(CameraUpdates.fromLatLng(latLng));

                    // Step 4: Build a camera update for zoom level 17
                    CompositeCallback map = activity.googleMap;
                    ObjectWrapper zoomUpdate;
                    try
                    {
                        J5_2 factory = CameraUpdates.factory;
                        // The static factory must be set before this runs, or checkNotNull throws
                        // with the message shown.
                        Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                        Parcel request = factory.N1();
                        request.writeFloat(17.0F);
                        Parcel reply = factory.b1(request, 5);
                        // The reply's binder is wrapped before the parcel is recycled, because a
                        // recycled parcel can no longer be read.
                        ObjectWrapper wrapper = ObjectWrappers.fromBinder(reply.readStrongBinder());
                        reply.recycle();
                        Preconditions.requireNonNull(wrapper);
                        zoomUpdate = (ObjectWrapper) wrapper;
                    }
                    catch (RemoteException e)
                    {
                        // Remote failures are rethrown unchecked as RemoteCallException, so they
                        // propagate out of onSuccess.
                        throw new RemoteCallException(e);
                    }

                    // Step 5: Hand the zoom update to the map delegate
                    try
                    {
                        J5_2 delegate = (MapDelegateProxy) map.target;
                        Parcel request = delegate.N1();
                        ParcelHelper.writeInterface(request, zoomUpdate);
                        delegate.x2(request, 5);
                    }
                    catch (RemoteException e)
                    {
                        throw new RemoteCallException(e);
                    }

                    // Reverse geocoding starts only after both camera calls returned without
                    // throwing.
                    LocationPickerActivity.reverseGeocode(activity, latLng);
                }
                else
                {
                    Log.d("LocationNULL", "True");
                }
            } break;

            case 3:
            {
                UpdateInfo info = (UpdateInfo) ignored;
                // Only an update availability of 2 is handled. Any other value does nothing.
                if (info.updateAvailability == 2)
                {
                    byte flags = (byte) ((byte) 1 | 2);
                    if (flags != 3)
                    {
                        StringBuilder builder = new StringBuilder();
                        if ((1 & flags) == 0)
                        {
                            builder.append(" appUpdateType");
                        }
                        if ((flags & 2) == 0)
                        {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    // The task dispatcher is registered on adminRef only when the update info
                    // carries an intent.
                    PendingIntent intent = info.updateIntent;
                    if (intent != null)
                    {
                        MainActivity activity = (MainActivity) target;
                        activity.adminRef.addListener(new TaskDispatcher(this, 23));
                    }
                }
            } break;

            default:
            {
                TokenResult token = (TokenResult) ignored;
                String newToken = token.token;
                TokenHandler handler = (TokenHandler) target;
                // The store write runs on the handler's executor, not on the thread that delivered
                // the token.
                StoreRunnable runnable = new StoreRunnable((TokenStore) handler.store, newToken, 0);
                ScheduledExecutorService _executor = (ScheduledExecutorService) handler.executor;
                _executor.execute(runnable);
            } break;
        }
    }
}
