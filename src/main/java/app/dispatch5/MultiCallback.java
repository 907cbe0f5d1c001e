package app.dispatch5;

import android.location.Location;
import android.os.Handler;
import android.os.Parcel;
import android.view.Window;

import appset.AppSetStore;
import appset.ResultHolder;

import authapi.CodeRequest;
import authapi.ParcelUtils;
import authapi.PhoneRequest;
import authapi.ProfileRequest;
import authapi.ServiceRequest;
import authapi.TokenOnlyRequest;
import authapi.TokenRequest;

import authclient.ApiClient;
import authclient.AuthClient;
import authclient.BaseRequest;
import authclient.ConnectionRequest;
import authclient.LoadRequest;
import authclient.RegisterRequest;
import authclient.RemoveRequest;
import authclient.Service;
import authclient.StatusMapper;
import authclient.UnregisterRequest;

import authmodel.PhoneCode;
import authmodel.PhoneCredential;
import authmodel.PhoneResult;

import client.ErrorCallback;
import client.ResultCallback;
import client.UserDataListener;

import com.google.android.gms.common.api.Status;
import com.prilenor.dotted.pizza.OtpActivity;
import com.prilenor.dotted.pizza.PhoneAuthCallbacks;

import decor.DecorWindow;
import decor.PanelState;

import delivery.ResponseDelivery;

import inject.ProvidedInstance;

import location.LocationSink;

import menu.MenuBuilder;
import menu.MenuPresenter;

import network.Request;
import network.Response;

import provider.Provider;

import tasks.CompletionHelper;

import app.widgets.ClickDispatcher;

/**
 * One class serves several callback interfaces. Only dispatchRequest switches on kind; the other
 * methods cast target to the single type they expect.
 */
public final class MultiCallback implements MenuPresenter, Provider, callbacks.Callback, listeners.Listener,
        ResultCallback, authclient.Listener, ErrorCallback {

    public final Object target;
    public final int kind;


    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * postResponse assumes this constructor: the target is a UserDataListener built around the
     * handler.
     */
    public MultiCallback(Handler handler) {
        this.kind = 4;
        UserDataListener executor = new UserDataListener(handler, 1);
        this.target = executor;
    }

    @Override
    public void onMenuClosed(MenuBuilder menuBuilder, boolean b) {
        int i = 0;
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        // A sub-menu closes through its root menu, because panels are matched by root menu.
        boolean isSubMenu = rootMenu != menuBuilder ? true : false;
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        PanelState panelState = null;
        DecorWindow decorWindow = (DecorWindow) this.target;
        PanelState[] panelStates = decorWindow.panels;
        int count = (panelStates != null) ? panelStates.length : 0;
        // This is a linear search for the panel that owns the menu; with no panels, or no match,
        // nothing is closed.
        while (true) {
            if (i >= count) {
                break;
            }
            PanelState candidate = panelStates[i];
            if (candidate != null && candidate.menu == menuBuilder) {
                panelState = candidate;
                break;
            }
            i++;
        }
        if (panelState != null) {
            // For a sub-menu, the close is reported with the root menu and the panel is always
            // closed with true; otherwise the caller's flag is passed on.
            if (isSubMenu) {
                decorWindow.callOnPanelClosed(panelState.featureId, panelState, rootMenu);
                decorWindow.closePanel(panelState, true);
            } else {
                decorWindow.closePanel(panelState, b);
            }
        }
    }

    /**
     * The request is marked delivered and tagged before the response is handed to the executor, so
     * this state is already set when delivery runs.
     */
    public void postResponse(Request request, Response response, DispatchRunnable runnable) {
        request.markDelivered();
        request.addMarker("post-response");
        ResponseDelivery delivery = new ResponseDelivery(request, response, runnable, 11);
        ((UserDataListener) this.target).execute(delivery);
    }

    @Override
    public void onError(PhoneResult result) {
        // The target here must be a Status, and the result must be a PhoneAuthCallbacks whose
        // activity shows the message.
        Throwable error = StatusMapper.toException((Status) this.target);
        PhoneAuthCallbacks callbacks = (PhoneAuthCallbacks) result;
        String message = error.getMessage();
        ClickDispatcher dispatcher = new ClickDispatcher(callbacks, 22);
        OtpActivity.showMessage(callbacks.activity, "error", message, dispatcher);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Only root menus report the menu as opened, and only when there is an action bar, a
        // window callback and the window is not destroyed; true is returned in every case.
        if (menuBuilder == menuBuilder.getRootMenu()) {
            DecorWindow decorWindow = (DecorWindow) this.target;
            if (decorWindow.hasActionBar) {
                Window.Callback callback = decorWindow.window.getCallback();
                if (!(callback == null || decorWindow.destroyed)) {
                    callback.onMenuOpened(108, menuBuilder);
                }
            }
        }
        return true;
    }

    @Override
    public void onLocation(Object o) {
        LocationSink sink = (LocationSink) o;
        Location location = (Location) this.target;
        ((com.onesignal.location.internal.controller.impl.f_2) sink).onLocationChanged(location);
    }

    @Override
    public void dispatchRequest(Object o, Object o2) {
        int currentKind = this.kind;
        ApiClient client = (ApiClient) o;
        CompletionHelper completionHelper = (CompletionHelper) o2;
        // Each branch sets the request callback to the completion helper before the transaction,
        // then writes the parcel in the order the service reads it, with the result holder binder
        // last. Legacy requests send their fields one by one; the others send one parcelable under
        // a different code (11/111, 3/103, 15/115, 8/108, 24/124).
        switch (currentKind) {
            case 8: {
                RegisterRequest request = (RegisterRequest) this.target;
                // The callback must be in place before transact, because the reply may arrive
                // through the result holder.
                request.callback = new AppSetStore(18, request, completionHelper);
                boolean legacy = request.legacy;
                ResultHolder resultHolder = request.resultHolder;
                PhoneCode phoneCode = request.payload;
                if (legacy) {
                    Service service = (Service) ((AuthClient) client).getService();
                    String verificationId = phoneCode.verificationId;
                    String key = request.app.config.getKey();
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(verificationId);
                    parcel.writeString(phoneCode.code);
                    parcel.writeString(key);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 11);
                } else {
                    Service service = (Service) ((AuthClient) client).getService();
                    String verificationId = phoneCode.verificationId;
                    String key = request.app.config.getKey();
                    String code = phoneCode.code;
                    CodeRequest codeRequest = new CodeRequest(verificationId, code, key);
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils.writeParcelable(parcel, codeRequest);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 111);
                }
                return;
            }
            case 9: {
                UnregisterRequest request = (UnregisterRequest) this.target;
                request.callback = new AppSetStore(18, request, completionHelper);
                boolean legacy = request.legacy;
                ResultHolder resultHolder = request.resultHolder;
                ServiceRequest serviceRequest = request.payload;
                if (legacy) {
                    Service service = (Service) ((AuthClient) client).getService();
                    TokenRequest token = serviceRequest.token;
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils.writeParcelable(parcel, token);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 3);
                } else {
                    Service service = (Service) ((AuthClient) client).getService();
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils.writeParcelable(parcel, serviceRequest);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 103);
                }
                return;
            }
            case 10: {
                BaseRequest request = (ConnectionRequest) this.target;
                request.callback = new AppSetStore(18, request, completionHelper);
                boolean legacy = request.legacy;
                ResultHolder resultHolder = request.resultHolder;
                if (legacy) {
                    Service service = (Service) ((AuthClient) client).getService();
                    String key = request.app.config.getKey();
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(key);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 15);
                } else {
                    Service service = (Service) ((AuthClient) client).getService();
                    String key = request.app.config.getKey();
                    TokenOnlyRequest tokenOnlyRequest = new TokenOnlyRequest(key);
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils.writeParcelable(parcel, tokenOnlyRequest);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 115);
                }
                return;
            }
            case 11: {
                RemoveRequest request = (RemoveRequest) this.target;
                request.callback = new AppSetStore(18, request, completionHelper);
                boolean legacy = request.legacy;
                ResultHolder resultHolder = request.resultHolder;
                ProfileRequest profileRequest = request.payload;
                if (legacy) {
                    Service service = (Service) ((AuthClient) client).getService();
                    String name = profileRequest.name;
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(name);
                    parcel.writeString(profileRequest.value);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 8);
                } else {
                    Service service = (Service) ((AuthClient) client).getService();
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils.writeParcelable(parcel, profileRequest);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 108);
                }
                return;
            }
            default: {
                LoadRequest request = (LoadRequest) this.target;
                request.callback = new AppSetStore(18, request, completionHelper);
                boolean legacy = request.legacy;
                ResultHolder resultHolder = request.resultHolder;
                PhoneCredential credential = request.payload;
                if (legacy) {
                    Service service = (Service) ((AuthClient) client).getService();
                    String key = request.app.config.getKey();
                    Parcel parcel = service.obtainParcel();
                    parcel.writeString(key);
                    ParcelUtils.writeParcelable(parcel, credential);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 24);
                } else {
                    Service service = (Service) ((AuthClient) client).getService();
                    String key = request.app.config.getKey();
                    PhoneRequest phoneRequest = new PhoneRequest(key, credential);
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils.writeParcelable(parcel, phoneRequest);
                    ParcelUtils.writeBinder(parcel, resultHolder);
                    service.transact(parcel, 124);
                }
                return;
            }
        }
    }

    @Override
    public Object provideInstance() {
        // A null from the wrapped provider is rejected at once instead of being returned.
        ProvidedInstance instance = (ProvidedInstance) ((Provider) this.target).provideInstance();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
