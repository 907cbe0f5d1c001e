/*
 * Adapts one object to many callback, provider and request interfaces: each interface method casts
 * the stored target to the type its role needs, then forwards to it or reads its fields. In
 * onMenuItemSelected, onMenuStateChanged and dispatchRequest the kind field picks the branch. The
 * creator must pair a target with the interfaces it will be called through, because a mismatched
 * target fails with a ClassCastException on first use. Connection callbacks change the manager's
 * state only while holding its lock. The JSON constructor instead builds its own target, a
 * metadata builder, from a storage object description.
 */
package client.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.location.LocationResult;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.regex.Matcher;

import widget.MenuViewCallback;
import widget.WidgetCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchAdapter implements ConnectionListener, ClientState, storage.Observer, widget.MenuHoverListener, menu.MenuCallback, WidgetCallback, jsonbind.ObjectFactory, tasks.Continuation, RemoteCall, inject.ContextProvider, ListenerNotifier, metadata.MetadataComponent {
    /**
     * Object that every interface method casts to its own expected type; it is final, so one
     * instance keeps a single role for its lifetime.
     */
    public final Object target;
    /**
     * Selects the branch in the switch-based methods: 5 short-circuits the menu callbacks, 14 to
     * 17 pick a request class in dispatchRequest, and any other value takes each switch's default
     * branch. The constructors without a kind argument set 11 and 2.
     */
    public final int kind;

    /**
     * Builds an instance for matches(), which casts target to the pattern cache created here.
     */
    public DispatchAdapter() {
        this.kind = 11;
        this.target = new regex.PatternCache(100);
    }

    /**
     * General constructor; the target's runtime type must suit every interface method that will be
     * invoked, e.g. a ConnectionManager for onConnected or onSuspended.
     */
    public DispatchAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Parses a storage object's JSON description into a metadata builder stored as target. Every
     * slot starts at an empty default and is replaced only when its key is present and not JSON
     * null, so {"contentType": null} leaves primary at its default. Entries of the nested metadata
     * object are copied into a map as strings.
     */
    public DispatchAdapter(JSONObject object, storage.ParseContext parseContext) throws JSONException {
        super();
        this.kind = 2;
        app.speech.SpeechResultsListener builder = new app.speech.SpeechResultsListener(8);
        builder.primary = metadata.MetadataValue.of("");
        builder.secondary = metadata.MetadataValue.of("");
        builder.tertiary = metadata.MetadataValue.of("");
        builder.progress = metadata.MetadataValue.of("");
        builder.icon = metadata.MetadataValue.of("");
        builder.owner = metadata.MetadataValue.of(Collections.emptyMap());
        this.target = builder;
        object.optString("generation");
        object.optString("name");
        object.optString("bucket");
        object.optString("metageneration");
        object.optString("timeCreated");
        object.optString("updated");
        object.optLong("size");
        object.optString("md5Hash");
        // A missing or null metadata key leaves owner at its empty-map default.
        if (object.has("metadata") && !object.isNull("metadata")) {
            JSONObject metadataJson = object.getJSONObject("metadata");
            Iterator<String> keys = metadataJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = metadataJson.getString(key);
                // the custom metadata map is created lazily on the first entry
                if (!((metadata.MetadataValue) ((app.speech.SpeechResultsListener) this.target).owner).present) {
                    ((app.speech.SpeechResultsListener) this.target).owner = metadata.MetadataValue.ofValue(new HashMap<>());
                }

                ((Map) ((metadata.MetadataValue) ((app.speech.SpeechResultsListener) this.target).owner).value).put(key, value);
            }
        }

        // Each standard field fills one builder slot: contentType goes to primary, cacheControl to
        // secondary, contentDisposition to tertiary, contentEncoding to progress and
        // contentLanguage to icon.
        String contentType = DispatchAdapter.getNullableString("contentType", object);
        if (contentType != null) {
            ((app.speech.SpeechResultsListener) this.target).primary = metadata.MetadataValue.ofValue(contentType);
        }

        String cacheControl = DispatchAdapter.getNullableString("cacheControl", object);
        if (cacheControl != null) {
            ((app.speech.SpeechResultsListener) this.target).secondary = metadata.MetadataValue.ofValue(cacheControl);
        }

        String contentDisposition = DispatchAdapter.getNullableString("contentDisposition", object);
        if (contentDisposition != null) {
            ((app.speech.SpeechResultsListener) this.target).tertiary = metadata.MetadataValue.ofValue(contentDisposition);
        }

        String contentEncoding = DispatchAdapter.getNullableString("contentEncoding", object);
        if (contentEncoding != null) {
            ((app.speech.SpeechResultsListener) this.target).progress = metadata.MetadataValue.ofValue(contentEncoding);
        }

        String contentLanguage = DispatchAdapter.getNullableString("contentLanguage", object);
        if (contentLanguage != null) {
            ((app.speech.SpeechResultsListener) this.target).icon = metadata.MetadataValue.ofValue(contentLanguage);
        }
    }

    @Override
    public boolean canHandle() {
        return true;
    }

    /**
     * Reports whether the whole sequence matches the holder's pattern, compiled through the cache
     * in target. An empty pattern returns false before anything is compiled.
     */
    public boolean matches(CharSequence sequence, phone.PatternHolder holder) {
        String pattern = holder.pattern;
        if (pattern.length() == 0) {
            return false;
        }

        Matcher matcher = ((regex.PatternCache) this.target).compilePattern(pattern).matcher(sequence);
        // lookingAt checks for a match at the start, then matches demands the full sequence:
        // pattern "12" against "123" passes lookingAt but the method returns false.
        return matcher.lookingAt() ? matcher.matches() : false;
    }

    /**
     * Kind 5 declines every item. Otherwise the Toolbar behind the target's click listener is
     * asked first through its menu host helper, then through its own click listener's window
     * callback with feature id 0. The result is true only if one of them handled the item, and
     * false when either listener field is null.
     */
    @Override
    public boolean onMenuItemSelected(menu.Menu source, MenuItem item) {
        switch (this.kind) {
            case 5:
                return false;
            default: {
                Object listener = app.dispatch2.LibraryFields.get(this.target, "mOnMenuItemClickListener");
                boolean handled = false;
                if (listener != null) {
                    Toolbar bar = (Toolbar) ((app.dispatch5.MultiCallback) listener).target;
                    boolean selected;
                    if ((Boolean) app.dispatch2.LibraryFields.call(app.dispatch2.LibraryFields.get(bar, "mMenuHostHelper"), "onMenuItemSelected", item)) {
                        selected = true;
                    } else {
                        Object clickCallback = app.dispatch2.LibraryFields.get(bar, "mOnMenuItemClickListener");
                        selected = clickCallback != null ? ((actionbar.MenuHolder) ((app.dispatch.KindDispatcher) clickCallback).target).callback.onMenuItemSelected(0, item) : false;
                    }
                    if (selected) {
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }

    /**
     * Cancels every message and runnable posted with this menu as token, including the delayed
     * action scheduled by onSubMenuChanged.
     */
    @Override
    public void onMenuDismissed(menu.Menu source, menu.MenuEntry item) {
        ((menu.MenuHost) this.target).handler.removeCallbacksAndMessages(source);
    }

    /**
     * Installs and starts a ConnectedState built from the manager's own fields while holding its
     * lock, then wakes all threads waiting on the condition. The new state is assigned before the
     * wake so waiters see it, and signalAll runs with the lock held, as a Condition requires.
     */
    @Override
    public void onReady() {
        ButtonClickListener stateManager = (ButtonClickListener) this.target;
        stateManager.lock.lock();
        try {
            stateManager.result = new ConnectedState(stateManager, stateManager.options, stateManager.settings, stateManager.callbacks, stateManager.timeout, stateManager.lock, stateManager.config);
            stateManager.result.start();
            stateManager.condition.signalAll();
        } finally {
            stateManager.lock.unlock();
        }
    }

    /**
     * Drops every pending callback on the host handler, finds the record whose menu is source and
     * schedules a DelayedAction 200 ms later for the record after it. With records [A, B], a
     * change from A targets B, one from B targets null, and a source not in the list schedules
     * nothing.
     */
    @Override
    public void onSubMenuChanged(menu.Menu source, menu.MenuEntry item) {
        menu.MenuHost host = (menu.MenuHost) this.target;
        Handler handler = host.handler;
        // A null token removes all callbacks and messages on the handler, not just those posted
        // for source.
        handler.removeCallbacksAndMessages(null);
        ArrayList records = host.records;
        int size = records.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (source == ((menu.MenuRecord) records.get(index)).menu) {
                break;
            }
            index++;
        }

        if (index == -1) {
            return;
        }

        index++;
        menu.MenuRecord next = index < records.size() ? (menu.MenuRecord) records.get(index) : null;
        actions.DelayedAction action = new actions.DelayedAction(this, next, item, source, 9, false);
        // postAtTime uses the uptime clock, so the 200 ms delay is counted from
        // SystemClock.uptimeMillis. Posting with source as token lets onMenuDismissed cancel it.
        long time = SystemClock.uptimeMillis() + 200L;
        host.handler.postAtTime(action, source, time);
    }

    /**
     * Records the initial outcome and then runs the shared result handling, both under the
     * manager's lock.
     */
    @Override
    public void onConnected(Bundle bundle) {
        ConnectionManager manager = (ConnectionManager) this.target;
        manager.lock.lock();
        try {
            manager.result = result.ConnectionOutcome.INITIAL;
            ConnectionManager.handleConnectionResult(manager);
        } finally {
            manager.lock.unlock();
        }
    }

    /**
     * Example: with suspended false, the first call sets it and reports to the callbacks; a second
     * call clears it and hands cause and byRemote to handleSuspension; a third call reports to the
     * callbacks again.
     */
    @Override
    public void onSuspended(int cause, boolean byRemote) {
        ConnectionManager manager = (ConnectionManager) this.target;
        Lock lock = manager.lock;
        lock.lock();
        try {
            // the first suspension is reported to the callbacks, the second one is handled by the manager
            if (manager.suspended) {
                manager.suspended = false;
                ConnectionManager.handleSuspension(manager, cause, byRemote);
            } else {
                manager.suspended = true;
                manager.callbacks.onConnectionSuspended(cause);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onResultAvailable(result.ConnectionOutcome result, api.ConnectionInfo info, boolean optional) {
    }

    /**
     * Sends one binder transaction for the request in target, chosen by kind: 14 RegisterRequest,
     * 15 ListRequest, 16 RemoveRequest, 17 UpdateRequest, anything else ObserverRequest. Each
     * branch installs a new ResultCallback wrapping the completion helper, then writes either bare
     * fields (useStub) or one parcelable wrapper, followed by the response callback. The wrapper
     * form uses the stub code plus 100, e.g. 24 and 124 for a ListRequest.
     */
    @Override
    public void dispatchRequest(Object client, Object completion) {
        int requestKind = this.kind;
        requests.RequestTarget requestTarget = (requests.RequestTarget) client;
        tasks.CompletionHelper helper = (tasks.CompletionHelper) completion;
        switch (requestKind) {
            case 14: {
                requests.BaseRequest request = (requests.RegisterRequest) this.target;
                // The callback field is overwritten on every dispatch, so a request sent again
                // reports to the newest completion helper.
                request.callback = new results.ResultCallback(18, request, helper);
                boolean useStub = request.useStub;
                results.ResponseHolder responseHolder = request.responseHolder;
                if (useStub) {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    String packageName = request.context.clientInfo.getPackage();
                    // The parcel is written in the order the service reads it for this code:
                    // package name, then the response callback.
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(packageName);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 17);
                } else {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    String packageName = request.context.clientInfo.getPackage();
                    parcels.PackageRequest packageRequest = new parcels.PackageRequest(packageName);
                    Parcel parcel = service.obtainParcel();
                    parcels.ParcelUtil.writeParcelable(parcel, packageRequest);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 117);
                }
                return;
            }
            case 15: {
                requests.ListRequest request = (requests.ListRequest) this.target;
                request.callback = new results.ResultCallback(18, request, helper);
                boolean useStub = request.useStub;
                results.ResponseHolder responseHolder = request.responseHolder;
                settings.SettingsData requestSettings = request.settings;
                if (useStub) {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    String packageName = request.context.clientInfo.getPackage();
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(packageName);
                    parcels.ParcelUtil.writeParcelable(parcel, requestSettings);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 24);
                } else {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    String packageName = request.context.clientInfo.getPackage();
                    parcels.SettingsRequest settingsRequest = new parcels.SettingsRequest(packageName, requestSettings);
                    Parcel parcel = service.obtainParcel();
                    parcels.ParcelUtil.writeParcelable(parcel, settingsRequest);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 124);
                }
                return;
            }
            case 16: {
                requests.RemoveRequest request = (requests.RemoveRequest) this.target;
                request.callback = new results.ResultCallback(18, request, helper);
                boolean useStub = request.useStub;
                results.ResponseHolder responseHolder = request.responseHolder;
                parcels.RemovePayload payload = request.payload;
                if (useStub) {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    String name = payload.name;
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(name);
                    parcel.writeString(payload.id);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 8);
                } else {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    Parcel parcel = service.obtainParcel();
                    parcels.ParcelUtil.writeParcelable(parcel, payload);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 108);
                }
                return;
            }
            case 17: {
                requests.UpdateRequest request = (requests.UpdateRequest) this.target;
                request.callback = new results.ResultCallback(18, request, helper);
                boolean useStub = request.useStub;
                results.ResponseHolder responseHolder = request.responseHolder;
                // The stub form sends the resource's name and data as separate values; the other
                // form sends the whole resource as one parcelable.
                parcels.UpdatePayload resource = request.resource;
                if (useStub) {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    String name = resource.name;
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(name);
                    parcels.ParcelUtil.writeParcelable(parcel, resource.data);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 28);
                } else {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    Parcel parcel = service.obtainParcel();
                    parcels.ParcelUtil.writeParcelable(parcel, resource);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 128);
                }
                return;
            }
            default: {
                requests.ObserverRequest request = (requests.ObserverRequest) this.target;
                request.callback = new results.ResultCallback(18, request, helper);
                boolean useStub = request.useStub;
                results.ResponseHolder responseHolder = request.responseHolder;
                // Unlike the other stub forms, this one sends only the payload's settings, with no
                // package name or other string.
                parcels.ObserverPayload payload = request.payload;
                if (useStub) {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    settings.SettingsData payloadSettings = payload.settings;
                    Parcel parcel = service.obtainParcel();
                    parcels.ParcelUtil.writeParcelable(parcel, payloadSettings);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 23);
                } else {
                    requests.ServiceProxy service = (requests.ServiceProxy) ((requests.RequestTargetStub) requestTarget).getService();
                    Parcel parcel = service.obtainParcel();
                    parcels.ParcelUtil.writeParcelable(parcel, payload);
                    parcels.ParcelUtil.writeCallback(parcel, responseHolder);
                    service.transact(parcel, 123);
                }
                return;
            }
        }
    }

    /**
     * Supplies the package name of the context from the wrapped provider; a null name is rejected
     * with a NullPointerException instead of being returned.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((inject.ContextProvider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Canceled or successful tasks, and failures that are not an ApiException, pass through
     * unchanged. Status codes 43001, 43002, 43003 and 17 switch to the fallback task of the
     * provider's delegate. Codes 43000 and 15 become failed tasks with readable messages, and any
     * other code returns the original task. E.g. code 15 yields a task failed with the timeout
     * message.
     */
    @Override
    public Object then(tasks.Task task) {
        if (!task.isCanceled() && !task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception instanceof api.ApiException) {
                int code = ((api.ApiException) exception).status.code;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    Exception failure;
                    if (code == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (code != 15) {
                            return task;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = taskutil.TaskResults.forException(failure);
                } else {
                    // these codes fall back to the alternative source
                    task = ((results.ResultCallback) ((providers.Provider) this.target).delegate).fallback();
                }
            }
        }

        return task;
    }

    /**
     * Rejects every call with an IllegalStateException.
     */
    @Override
    public apicalls.ApiRequest resolve(apicalls.ApiRequest request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Returns the string for key, or null when the key is absent or holds JSON null, so callers
     * can tell a missing value apart from an empty string.
     */
    public static String getNullableString(String key, JSONObject object) throws JSONException {
        if (object.has(key) && !object.isNull(key)) {
            return object.getString(key);
        }

        return null;
    }

    /**
     * Releases every client in the manager's map and sets the pending set to an immutable empty
     * set, so later code must assign a new set rather than add to it.
     */
    @Override
    public void start() {
        ButtonClickListener stateManager = (ButtonClickListener) this.target;
        for (api.ApiClient client : (Collection<api.ApiClient>) stateManager.clients.values()) {
            client.release();
        }

        stateManager.state.pending = Collections.emptySet();
    }

    /**
     * Stores the given outcome and runs the shared handling under the manager's lock, like
     * onConnected but with a result supplied by the caller.
     */
    @Override
    public void onConnectionResult(result.ConnectionOutcome result) {
        ConnectionManager manager = (ConnectionManager) this.target;
        manager.lock.lock();
        try {
            manager.result = result;
            ConnectionManager.handleConnectionResult(manager);
        } finally {
            manager.lock.unlock();
        }
    }

    /**
     * Completes the listener with the newest location, the last element of the result's list, or
     * null when the list is empty; a list of three locations yields index 2. The result is set
     * before the listener's updates are removed, so the completion is set even if removal throws.
     */
    @Override
    public void onLocation(Object listener) {
        geo.CurrentLocationCallback callback = (geo.CurrentLocationCallback) listener;
        List locations = ((LocationResult) this.target).k;
        int size = locations.size();
        Location lastLocation;
        if (size == 0) {
            lastLocation = null;
        } else {
            size--;
            lastLocation = (Location) locations.get(size);
        }

        callback.completion.setResult(lastLocation);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            geo.LocationClient client = callback.client;
            checks.Preconditions.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            client.removeUpdates(new ListenerKey(callback, "GetCurrentLocation"), false, new tasks.CompletionHelper());
        } catch (RemoteException e) {
        }
    }

    /**
     * Adds the listener entry and keeps the refresh tracker's state equal to the listener count.
     * Adding the first listener moves state from 0 to 1 and starts the refresh runner unless the
     * tracker is already initialized.
     */
    @Override
    public void addListener(authlistener.AuthStateListener listener, lifecycle.ListenerOwner owner) {
        authentry.AuthListenerEntry entry = new authentry.AuthListenerEntry(listener, owner);
        FirebaseAuth auth = (FirebaseAuth) (authstate.AuthHolder) this.target;
        auth.c.add(entry);
        authstate.TokenRefreshTracker tracker = auth.h();
        int size = auth.c.size();
        // state is read before the final assignment, so comparing it with 0 detects the change
        // from no listeners to some.
        if (size > 0 && tracker.state == 0) {
            tracker.state = size;
            if (tracker.state > 0 && !tracker.initialized) {
                tracker.listener.start();
            }
        } else if (size == 0 && tracker.state != 0) {
            authstate.AuthListenerRunner runner = tracker.listener;
            runner.handler.removeCallbacks(runner.task);
        }

        tracker.state = size;
    }

    /**
     * Requests a token, passing forceRefresh through. Success reaches callback through the main
     * thread executor, and failure goes through a FailureCallback.
     */
    @Override
    public void refreshToken(boolean forceRefresh, providers.TokenCallback callback) {
        FirebaseAuth auth = (FirebaseAuth) (authstate.AuthHolder) this.target;
        tasks.Task task = auth.c(auth.f, forceRefresh);
        tasks.ListenerDispatcher successListener = new tasks.ListenerDispatcher(callback, 4);
        tasks.TaskImpl taskImpl = (tasks.TaskImpl) task;
        taskImpl.addOnSuccessListener(tasks.TaskExecutors.mainThreadExecutor, successListener);
        taskImpl.addOnFailureListener(new app.auth.FailureCallback(callback, 1));
    }

    /**
     * Unregisters the registry held in target from the tracker's cleaner before calling the
     * listener's onCanceled.
     */
    @Override
    public void onEventDispatched(Object listener, storage.Message snapshot) {
        tasks.OnCanceledListener canceledListener = (tasks.OnCanceledListener) listener;
        HashMap transitions = storage.Registry.stateTransitions;
        storage.Tracker.cleaner.unregister((storage.Registry) this.target);
        canceledListener.onCanceled();
    }

    @Override
    public void onConnectionHint(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /**
     * Kind 5 closes the panel when the overflow is showing; otherwise it opens the panel only if
     * onPreparePanel accepts. Other kinds forward to the callback stored in the target's
     * mMenuBuilderCallback field and do nothing when that field is null.
     */
    @Override
    public void onMenuStateChanged(menu.Menu source) {
        switch (this.kind) {
            case 5: {
                actionbar.MenuHolder holder = (actionbar.MenuHolder) this.target;
                boolean showing = holder.presenter.menu.isOverflowShowing();
                Window.Callback callback = holder.callback;
                if (showing) {
                    callback.onPanelClosed(108, source);
                } else if (callback.onPreparePanel(0, null, source)) {
                    callback.onMenuOpened(108, source);
                }
                return;
            }
            default: {
                menu.MenuCallback callback = (menu.MenuCallback) app.dispatch2.LibraryFields.get(this.target, "mMenuBuilderCallback");
                if (callback != null) {
                    callback.onMenuStateChanged(source);
                }
                return;
            }
        }
    }

    /**
     * Copies the six slots of the builder in target into a fresh builder, so reassigning a slot on
     * the copy leaves the source unchanged while the slot values themselves are shared. A null
     * target fails the precondition check.
     */
    public app.speech.SpeechResultsListener buildMetadata() {
        app.speech.SpeechResultsListener builder = new app.speech.SpeechResultsListener(8);
        builder.primary = metadata.MetadataValue.of("");
        builder.secondary = metadata.MetadataValue.of("");
        builder.tertiary = metadata.MetadataValue.of("");
        builder.progress = metadata.MetadataValue.of("");
        builder.icon = metadata.MetadataValue.of("");
        builder.owner = metadata.MetadataValue.of(Collections.emptyMap());
        app.speech.SpeechResultsListener source = (app.speech.SpeechResultsListener) this.target;
        checks.Preconditions.checkNotNull(source);
        builder.primary = (metadata.MetadataValue) source.primary;
        builder.secondary = (metadata.MetadataValue) source.secondary;
        builder.tertiary = (metadata.MetadataValue) source.tertiary;
        builder.progress = (metadata.MetadataValue) source.progress;
        builder.icon = (metadata.MetadataValue) source.icon;
        builder.owner = (metadata.MetadataValue) source.owner;
        return builder;
    }

    /**
     * Cancels any running hide animation first, so it cannot finish after the show starts. The
     * show runs only for a View.INVISIBLE view: it sets the view VISIBLE and prepares it before
     * starting the animator. A GONE or already visible view is left as is.
     */
    public void showWithAnimation() {
        animation.AnimationHolder holder = (animation.AnimationHolder) this.target;
        holder.hideAnimator.cancel();
        View view = holder.view;
        if (view.getVisibility() == 4) {
            view.setVisibility(0);
            holder.prepare();
            holder.showAnimator.start();
        }
    }

    /**
     * Builds an empty EnumSet for the parameterized type in target: EnumSet<Color> yields
     * EnumSet.noneOf(Color.class). A raw EnumSet, or an element type that is a type variable or
     * wildcard rather than a Class, throws InvalidEnumSetException.
     */
    @Override
    public Object createDefault() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new jsonerrors.InvalidEnumSetException("Invalid EnumSet type: " + type.toString());
        }

        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new jsonerrors.InvalidEnumSetException("Invalid EnumSet type: " + type.toString());
        }

        return EnumSet.noneOf((Class) elementType);
    }
}
