/*
 * Shows a map screen where a delivery location is chosen. onCreate binds the main layout and a
 * bottom-sheet address form, builds the message and loading dialogs, asks the map fragment for its
 * map, and sets up Places and the fused location client. When the map arrives, onMapReady stores
 * it, reveals the confirm button, checks fine-location permission and registers a tap listener.
 * requestLastLocation fetches the last known location asynchronously. reverseGeocode turns a
 * LatLng into an address line, stores it in selectedAddress, drops a marker through addMarker and
 * shows the text. googleMap is the shared state these map calls read, so addMarker needs
 * onMapReady to have run first.
 */
package com.prilenor.dotted.pizza;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.auth.FirebaseUser;
import api.ApiClient;
import api.ApiOptionsHolder;
import api.ApiSettings;
import bindings.ScreenBinding;
import calls.ApiCallBuilder;
import checks.Checks;
import common.CompositeCallback;
import androidx.appcompat.app.AppCompatActivity;
import database.DatabaseReference;
import app.dispatch.MultiCallback;
import guards.Guard;
import app.dispatch2.DispatchHandler;
import helpers.DbHelper;
import layouts.FormBinding;
import listeners.ActivityCallback;
import location.FusedLocationClient;
import location.LastLocationRunner;
import mapbinder.BitmapFactoryDelegate;
import mapbinder.DelegateProxy;
import mapbinder.MarkerDelegate;
import parcels.ParcelHelper;
import mapcore.MapDelegateProxy;
import mapinit.MapInitializer;
import mapmodel.MarkerSettings;
import remote.RemoteCallException;
import mapsupport.MapClickListenerStub;
import mapsupport.MapLifecycleDelegate;
import mapsupport.MapReadyListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import tasks.ListenerDispatcher;
import tasks.TaskImpl;
import tasks.TaskExecutors;
import androidx.viewbinding.ViewBindings;
import dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;

import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.ads.Mj;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the delivery location on a map.
 */
public class LocationPickerActivity extends AppCompatActivity implements MapReadyListener {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Views of the main layout, built in onCreate only after every required child is found; null
     * before that.
     */
    public ScreenBinding binding;
    /**
     * Views of the bottom-sheet address form, holding its card, save button and the address, flat
     * and save-as fields.
     */
    public FormBinding bottomSheetBinding;

    public BottomSheetDialog bottomSheetDialog;
    /**
     * Both are created in onCreate; the message dialog is reconfigured on each showMessageDialog
     * call.
     */
    public Dialog loadingDialog, messageDialog;

    /**
     * Map handle, null until onMapReady; addMarker and the tap-listener registration read it
     * without a null check, so they depend on onMapReady having run.
     */
    public CompositeCallback googleMap = null;
    public FusedLocationClient locationClient;
    public Double selectedLatitude = null, selectedLongitude = null;
    /**
     * Street line of the last geocoded address; starts empty and is replaced by reverseGeocode on
     * success.
     */
    public String selectedAddress = "";
    public boolean servedBySecondPoint = false;

    public PlacesClient placesClient;

    public FirebaseAuth auth;
    public FirebaseUser currentUser;
    public DatabaseReference usersReference;

    public float[] firstPointDistance;
    public float[] secondPointDistance;


    /**
     * Registers a permission-request callback handled by MultiCallback mode 21. The Activity
     * Result API requires registration before the activity reaches STARTED, and a constructor runs
     * before any lifecycle step, so this meets that rule.
     */
    public LocationPickerActivity() {
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new MultiCallback(this, 21));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding by hand: each required child is looked up in turn, and missingId is set to the
        // ID about to be checked, so when a lookup returns null the exception at the end names
        // that exact view.
        View view = getLayoutInflater().inflate(2131492904, null, false);
        int missingId = 2131296446;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296446);
        if (backButton != null) {
            missingId = 2131296456;
            ImageButton myLocationButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296456);
            if (myLocationButton != null) {
                missingId = 2131296459;
                MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296459);
                if (confirmButton != null) {
                    missingId = 2131296573;
                    View divider = ViewBindings.findChildViewById(view, 2131296573);
                    if (divider != null) {
                        // The two LinearLayouts and the address text use layoutMissingId, which is
                        // copied into missingId before the final throw. For example, if the second
                        // LinearLayout is absent, layoutMissingId holds 2131296726 and the error
                        // names that resource.
                        int layoutMissingId = 2131296721;
                        // These layouts are only checked for presence and are not stored in the
                        // binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296721) != null) {
                            layoutMissingId = 2131296726;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296726) != null) {
                                layoutMissingId = 2131297108;
                                TextView addressText = (TextView) ViewBindings.findChildViewById(view, 2131297108);
                                if (addressText != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new ScreenBinding(root, backButton, myLocationButton, confirmButton,
                                            divider, addressText, 8);
                                    setContentView(root);

                                    auth = FirebaseAuth.getInstance();
                                    usersReference = DbHelper.reference("Users");
                                    // Read once here and not refreshed anywhere in this class.
                                    currentUser = auth.f;

                                    /// height of the device screen in PX
                                    DisplayMetrics metrics = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                    // heightPixels feeds the sheet's peek height below.
                                    int height = metrics.heightPixels;

                                    bottomSheetDialog = new BottomSheetDialog(this);
                                    // The bottom sheet follows the same pattern with
                                    // sheetMissingId; a missing sheet view reaches the inner
                                    // throw, which names the sheet resource rather than a
                                    // main-layout one.
                                    View sheetView = LayoutInflater.from(this).inflate(2131492918, null, false);
                                    int sheetMissingId = 2131296454;
                                    CardView card = (CardView) ViewBindings.findChildViewById(sheetView, 2131296454);
                                    if (card != null) {
                                        sheetMissingId = 2131296482;
                                        MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(sheetView, 2131296482);
                                        if (saveButton != null) {
                                            sheetMissingId = 2131296573;
                                            View sheetDivider = ViewBindings.findChildViewById(sheetView, 2131296573);
                                            if (sheetDivider != null) {
                                                sheetMissingId = 2131296693;
                                                TextInputEditText addressInput = (TextInputEditText) ViewBindings.findChildViewById(sheetView, 2131296693);
                                                if (addressInput != null) {
                                                    sheetMissingId = 2131296694;
                                                    TextInputEditText flatInput = (TextInputEditText) ViewBindings.findChildViewById(sheetView, 2131296694);
                                                    if (flatInput != null) {
                                                        sheetMissingId = 2131296698;
                                                        TextInputEditText saveAsInput = (TextInputEditText) ViewBindings.findChildViewById(sheetView, 2131296698);
                                                        if (saveAsInput != null) {
                                                            sheetMissingId = 2131297117;
                                                            // Checked only for presence, like the main layout's
                                                            // LinearLayouts.
                                                            if ((TextView) ViewBindings.findChildViewById(sheetView, 2131297117) != null) {
                                                                LinearLayout sheetRoot = (LinearLayout) sheetView;
                                                                bottomSheetBinding = new FormBinding(sheetRoot, card, saveButton,
                                                                        sheetDivider, addressInput, flatInput, saveAsInput, 4);
                                                                bottomSheetDialog.setContentView(sheetRoot);
                                                                bottomSheetDialog.setCanceledOnTouchOutside(true);
                                                                BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                                                                // Peek height is the full screen height plus 100 px,
                                                                // larger than the screen itself; a 2000 px tall
                                                                // display gives a 2100 px peek.
                                                                behavior.setPeekHeight(height + 100);


                                                                { /* messageDialog */
                                                                    messageDialog = new Dialog(this);
                                                                    DbHelper.setWindowBackground(0, messageDialog.getWindow());
                                                                    messageDialog.setContentView(R.layout.message_dialog);
                                                                }
                                                                { /* loadingDialog */
                                                                    loadingDialog = new Dialog(this);
                                                                    DbHelper.setWindowBackground(0, loadingDialog.getWindow());
                                                                    loadingDialog.setContentView(R.layout.loading_dialog);
                                                                    // Back presses and outside taps cannot dismiss the
                                                                    // loading dialog.
                                                                    loadingDialog.setCancelable(false);
                                                                    loadingDialog.setCanceledOnTouchOutside(false);
                                                                }


                                                                ((MaterialButton) binding.confirmButton).setVisibility(View.GONE);


                                                                /* Initialize/build the map */
                                                                SupportMapFragment googleMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
                                                                Guard.checkMainThread("getMapAsync must be called on the main thread.");
                                                                // If the fragment's lifecycle delegate already holds
                                                                // a map delegate, this activity is passed to it
                                                                // straight away; otherwise it is appended to the
                                                                // delegate's pendingCallbacks list instead of being
                                                                // registered now.
                                                                MapLifecycleDelegate lifecycleDelegate = googleMapFragment.k;
                                                                Mj mapDelegate = (Mj) lifecycleDelegate.delegate;
                                                                if (mapDelegate != null) {
                                                                    mapDelegate.b(this);
                                                                } else {
                                                                    ((ArrayList) lifecycleDelegate.pendingCallbacks).add(this);
                                                                }


                                                                /* Initialize the places api */
                                                                Places.initialize(this, getString(R.string.google_api_key));
                                                                // Places must be initialised with the API key before
                                                                // createClient is called, hence the order of these
                                                                // two lines.
                                                                placesClient = Places.createClient(this);


                                                                // Client used by requestLastLocation, created with
                                                                // no API options and default settings.
                                                                locationClient = new FusedLocationClient(this, this, FusedLocationClient.API,
                                                                        ApiOptionsHolder.NONE, ApiSettings.DEFAULT);


                                                                /* =================================== on Button Click =================================== */
                                                                ((ImageButton) binding.backButton).setOnClickListener(new LocationPickerClickListener(this, 3));
                                                                ((ImageButton) binding.myLocationButton).setOnClickListener(new LocationPickerClickListener(this, 4));
                                                                ((MaterialButton) binding.confirmButton).setOnClickListener(new LocationPickerClickListener(this, 5));
                                                                // Normal exit; every path that goes past this return
                                                                // ends in a NullPointerException for a missing view.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(sheetView.getResources().getResourceName(sheetMissingId)));
                                }
                            }
                        }
                        // Hands the layout-lookup ID to the shared throw below.
                        missingId = layoutMissingId;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onMapReady(CompositeCallback map){
        // Stored first because the tap-listener registration below and addMarker read googleMap;
        // the confirm button hidden in onCreate becomes visible only from here.
        googleMap = map;
        ((MaterialButton) binding.confirmButton).setVisibility(View.VISIBLE);
        // Fine-location permission is checked each time this runs; results go to
        // CallLocationPermissionListener mode 1 and check errors to TaskDispatcher mode 22.
        Dexter.withContext(this).withPermission("android.permission.ACCESS_FINE_LOCATION")
                .withListener(new CallLocationPermissionListener(this, 1))
                .withErrorListener(new app.dispatch3.TaskDispatcher((Object) this, 22)).check();
        // Register the listener for taps on the map
        CompositeCallback currentMap = googleMap;
        // Map taps are delivered to ActivityCallback mode 24.
        ActivityCallback mapClickListener = new ActivityCallback(this, 24);
        J5_2 delegate = (MapDelegateProxy) currentMap.target;
        try {
            // lets the RemoteException catch compile
            if (false) {
                throw (RemoteException) null;
            }
            // The listener is wrapped in a MapClickListenerStub and written as an interface into a
            // parcel obtained from the delegate, and that parcel is handed back to the delegate
            // with code 28.
            MapClickListenerStub stub = new MapClickListenerStub(mapClickListener);
            Parcel parcel = delegate.N1();
            ParcelHelper.writeInterface(parcel, stub);
            delegate.x2(parcel, 28);
        } catch (RemoteException e) {
            // Remote failures are rethrown as RemoteCallException, which must be unchecked because
            // onMapReady declares no checked exceptions.
            throw new RemoteCallException(e);
        }
    }


    public final void addMarker(LatLng location){
        // Requires googleMap to have been set by onMapReady.
        CompositeCallback map = googleMap;
        try {
            // lets the RemoteException catch compile
            if (false) {
                throw (RemoteException) null;
            }
            J5_2 delegate = (MapDelegateProxy) map.target;
            // A call with code 14 and no arguments is made on the map delegate before the new
            // marker is built.
            delegate.x2(delegate.N1(), 14);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        MarkerSettings options = new MarkerSettings();
        // Anchor (0.5, 1.0) puts the icon's bottom centre on the position, and the info anchor
        // (0.5, 0.0) sits at its top centre; as with Google Maps marker anchors, these are
        // fractions of the icon's width and height.
        options.anchorX = 0.5f;
        options.anchorY = 1.0f;
        options.visible = true;
        options.flat = false;
        options.rotation = 0.0f;
        options.infoAnchorX = 0.5f;
        options.infoAnchorY = 0.0f;
        options.alpha = 1.0f;
        options.priority = 0;

        // Every marker this screen adds gets this same title.
        options.title = "Your order will be delivered here";
        options.position = location;

        DispatchHandler icon;
        try {
            BitmapFactoryDelegate factory = MapInitializer.bitmapFactory;
            // The guard throws with this message when the bitmap factory has not been initialised,
            // so no icon is built.
            Guard.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            J5_2 proxy = (DelegateProxy) factory;
            // Code 4 with no arguments returns a reply whose strong binder is wrapped as the icon
            // object; the reply is recycled only after the binder has been read.
            Parcel reply = proxy.b1(proxy.N1(), 4);
            ObjectWrapper wrapper = ObjectWrappers.fromBinder(reply.readStrongBinder());
            reply.recycle();
            icon = new DispatchHandler(wrapper, 13);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        options.icon = icon;

        CompositeCallback currentMap = googleMap;
        try {
            J5_2 delegate = (MapDelegateProxy) currentMap.target;
            Parcel parcel = delegate.N1();
            // Marker settings are sent as a parcelable with code 11; any binder that comes back is
            // checked against the marker delegate interface.
            ParcelHelper.writeParcelable(parcel, options);
            Parcel reply = delegate.b1(parcel, 11);
            IBinder binder = reply.readStrongBinder();
            if (binder != null) {
                IInterface markerInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (markerInterface instanceof MarkerDelegate) {
                    MarkerDelegate markerDelegate = (MarkerDelegate) markerInterface;
                }
            }
            reply.recycle();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        // The camera moves to the position only after the marker has been added.
        googleMap.moveCamera(Checks.cameraUpdateFor(location));
    }

    // Asks the location client for the last known location
    public static void requestLastLocation(LocationPickerActivity activity) {
        // Builds a read call with LastLocationRunner and method key 2414 and runs it on the
        // location client. Success is delivered on the main thread to ListenerDispatcher mode 2,
        // and failure goes to LocationErrorListener; only exceptions raised while setting up the
        // call reach the toast below.
        try {
            ApiClient client = activity.locationClient;
            ApiCallBuilder builder = ApiCallBuilder.builder();
            builder.runner = LastLocationRunner.INSTANCE;
            builder.methodKey = 2414;
            TaskImpl task = client.doRead(0, builder.build());
            ListenerDispatcher listener = new ListenerDispatcher(activity, 2);
            task.addOnSuccessListener(TaskExecutors.mainThreadExecutor, listener);
            task.addOnFailureListener(new LocationErrorListener());
        } catch (Exception e) {
            Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    public static void reverseGeocode(LocationPickerActivity activity, LatLng latLng){
        List<Address> addresses;
        Geocoder geocoder = new Geocoder(activity);
        try {
            // Asks for at most one result and uses only its first address line. If the lookup
            // fails or returns an empty list, the lookup or get(0) throws, and the exception
            // message is shown as a toast while selectedAddress and the marker stay unchanged.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            Address address = addresses.get(0);
            String streetAddress = address.getAddressLine(0);
            String country = address.getCountryName();
            String adminArea = address.getAdminArea();
            String subAdminArea = address.getSubAdminArea();
            String locality = address.getLocality();
            String subLocality = address.getSubLocality();
            String postalCode = address.getPostalCode();
            // selectedAddress is set before addMarker, so if addMarker throws, the field already
            // holds the new address while the text view still shows the old one.
            activity.selectedAddress = streetAddress;
            activity.addMarker(latLng);
            ((TextView) activity.binding.addressText).setText(activity.selectedAddress);
        } catch (Exception e) {
            Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 re-runs onMapReady with the stored map, repeating the permission check
        // and registering the tap listener again.
        if (requestCode == 101) onMapReady(googleMap);
    }


    /* =================================== showMessageDialog("`title`","`message`","positive`: {action}`","negative`: {action}`"===================================*/
    public final void showMessageDialog(String title, String message, String positiveStr, View.OnClickListener positiveClick, String negativeStr, View.OnClickListener negativeClick) {
        // Cancelling is turned off on every call, so back presses and outside taps cannot close
        // the dialog.
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        ((TextView) messageDialog.findViewById(R.id.title)).setText(title);
        ((TextView)messageDialog.findViewById(R.id.message)).setText(message);
        ((TextView) messageDialog.findViewById(R.id.positiveBtn)).setText(positiveStr);
        ((TextView) messageDialog.findViewById(R.id.negativeBtn)).setText(negativeStr);

        // A null listener falls back to LocationPickerClickListener mode 1 for the positive button
        // and mode 2 for the negative one.
        if (null == positiveClick) positiveClick = new LocationPickerClickListener(this, 1);
        messageDialog.findViewById(R.id.positiveBtn).setOnClickListener(positiveClick);

        View view = messageDialog.findViewById(R.id.negativeBtn);
        if (null != negativeClick) {
            view.setOnClickListener(negativeClick);
        } else {
            view.setOnClickListener(new LocationPickerClickListener(this, 2));
        }

        // An empty title hides the title view; the negative button's visibility is never changed
        // here, so it keeps whatever the layout gives it.
        if (!title.isEmpty()) messageDialog.findViewById(R.id.title).setVisibility(View.VISIBLE);
        else messageDialog.findViewById(R.id.title).setVisibility(View.GONE);

        // An empty positive label hides the positive button.
        if (!positiveStr.isEmpty()) messageDialog.findViewById(R.id.positiveBtn).setVisibility(View.VISIBLE);
        else messageDialog.findViewById(R.id.positiveBtn).setVisibility(View.GONE);

        messageDialog.show();
    }


}
