package com.prilenor.dotted.pizza;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.karumi.dexter.DexterActivity;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;

import location.FusedLocationClient;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved addresses and the location picker (issue 12): pick and save, edit, address book, current location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressJobsTest.StreetGeocoder.class)
public class AddressJobsTest {
    /** The device geocoder: every point is on "Lake road". */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Lake road");
            return Collections.singletonList(address);
        }
    }

    private String uid;

    @Before
    public void setUp() {
        TestSupport.reset();
        // The location is a static shared across tests. Clearing it stops the camera target set in
        // one test from leaking into the next.
        FusedLocationClient.location = null;
        uid = TestSupport.signedInUser("Asha", "asha@example.com", "+15550100999").uid;
        // Granted before each test so the picker reaches the map. The denial test revokes it
        // itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Opens the picker; the map becomes ready and Dexter's permission screen answers (granted). */
    private LocationPickerActivity picker(Intent intent) {
        // The picker launches Dexter's screen. Building that started intent is what hands the
        // granted answer back to the picker.
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, intent).setup().get();
        Robolectric.buildActivity(DexterActivity.class, shadowOf(picker).getNextStartedActivity()).setup();
        // Flushes posted work such as map setup and geocoding before the test looks at the screen.
        TestSupport.idle();
        return picker;
    }

    private LocationPickerActivity picker() {
        return picker(new Intent(RuntimeEnvironment.getApplication(), LocationPickerActivity.class));
    }

    private static SupportMapFragment.Map map(LocationPickerActivity picker) {
        // Assertions read the markers, camera target, zoom and location flag recorded on this map
        // object.
        return ((SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.mapFragment)).map;
    }

    /**
     * The view ids don't match the fields: save_as_input holds the name, flat_input the address
     * and address_input the landmark.
     */
    private static void fill(LocationPickerActivity picker, String name, String address, String landmark) {
        ((TextView) picker.bottomSheetDialog.findViewById(R.id.save_as_input)).setText(name);
        ((TextView) picker.bottomSheetDialog.findViewById(R.id.flat_input)).setText(address);
        ((TextView) picker.bottomSheetDialog.findViewById(R.id.address_input)).setText(landmark);
        // Saves and idles so the database write is visible to the next read.
        picker.bottomSheetDialog.findViewById(R.id.save_address_button).performClick();
        TestSupport.idle();
    }

    private Map<String, Object> addresses() {
        // Null when the user has no stored addresses, as after a refused save or deleting the last
        // one.
        return (Map<String, Object>) TestSupport.valueAt("Users/" + uid + "/Addresses");
    }

    private void seed(String key, String name, String address) {
        // Seeded at the point and location text the shadow geocoder returns, with landmark "Old
        // well" and 1500 m. The key is stored inside the record as well as in the path.
        TestSupport.put("Users/" + uid + "/Addresses/" + key,
                new SavedAddressesListModel(27.30, 83.72, "Lake road", name, address, "Old well", key, 1500f));
        TestSupport.idle();
    }

    @Test
    public void pickPointInServiceAreaAndSave() throws Exception {
        LocationPickerActivity picker = picker();
        // A map click is what picks the point. Idling lets the geocoded line reach the text view.
        map(picker).click(new LatLng(27.30, 83.72));
        TestSupport.idle();
        assertEquals("Lake road", ((TextView) picker.findViewById(R.id.selected_address_text)).getText().toString());
        assertEquals("Your order will be delivered here", map(picker).markers.get(0).title);
        picker.findViewById(R.id.confirm_location_button).performClick();
        assertTrue(picker.bottomSheetDialog.isShowing());
        fill(picker, "Home", "Flat 4", "Near park");

        Map<String, Object> saved = addresses();
        assertEquals(1, saved.size());
        String key = saved.keySet().iterator().next();
        Map<String, Object> address = (Map<String, Object>) saved.get(key);
        assertEquals(27.30, ((Number) address.get("latitude")).doubleValue(), 1e-9);
        assertEquals(83.72, ((Number) address.get("longitude")).doubleValue(), 1e-9);
        assertEquals("Lake road", address.get("location"));
        assertEquals("Home", address.get("name"));
        assertEquals("Flat 4", address.get("address"));
        assertEquals("Near park", address.get("landmark"));
        assertEquals(key, address.get("key"));
        // The expected distance is the straight-line metres from the picked point to the first
        // shop's coordinates. It uses the same Location.distanceBetween, within 0.5 m.
        float[] metres = new float[1];
        Location.distanceBetween(27.30, 83.72, 27.31186322058983, 83.72594325288583, metres);
        assertEquals(metres[0], ((Number) address.get("distance")).floatValue(), 0.5f);
        assertFalse(picker.loadingDialog.isShowing());
        // A successful save hides the loading dialog and finishes the picker.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void confirmNeedsAPointInAnAreaAndSaveNeedsNameAndAddress() throws Exception {
        LocationPickerActivity picker = picker();
        // With no point picked, confirming only shows a toast and opens nothing.
        picker.findViewById(R.id.confirm_location_button).performClick();
        assertEquals("Select a location", ShadowToast.getTextOfLatestToast());

        // This point is outside every delivery area. A message dialog opens instead of the save
        // sheet.
        map(picker).click(new LatLng(26.50, 83.00));
        picker.findViewById(R.id.confirm_location_button).performClick();
        assertTrue(picker.messageDialog.isShowing());
        assertTrue(((TextView) picker.messageDialog.findViewById(R.id.message)).getText().toString()
                .startsWith("Sorry, we are currently not delivering at your location."));
        assertFalse(picker.bottomSheetDialog.isShowing());
        picker.messageDialog.findViewById(R.id.negativeBtn).performClick();

        // The second shop's area: the distance saved is from that shop.
        map(picker).click(new LatLng(27.15, 83.55));
        picker.findViewById(R.id.confirm_location_button).performClick();
        // An address of only a space is refused: nothing is written and the sheet stays open. The
        // empty landmark is accepted, as the next save shows.
        fill(picker, "Work", " ", "");
        assertNull(addresses());
        assertTrue(picker.bottomSheetDialog.isShowing());
        fill(picker, "Work", "Shop 2", "");
        Map<String, Object> address = (Map<String, Object>) addresses().values().iterator().next();
        float[] metres = new float[1];
        // Measured from the second shop, because this point lies in that shop's area.
        Location.distanceBetween(27.15, 83.55, 27.144558146966002, 83.54945413245056, metres);
        assertEquals(metres[0], ((Number) address.get("distance")).floatValue(), 0.5f);
    }

    @Test
    public void editSavedAddressRewritesTheSameKey() {
        seed("k1", "Home", "Flat 4");
        AddressBookActivity book = TestSupport.open(AddressBookActivity.class, null);
        RecyclerView list = book.findViewById(R.id.addresses_recycler_view);
        // The edit card opens the picker with an intent that carries the stored record. The picker
        // shows its location text without a map click.
        TestSupport.row(list, 0).findViewById(R.id.editCard).performClick();
        LocationPickerActivity picker = picker(shadowOf(book).getNextStartedActivity());
        assertEquals("Lake road", ((TextView) picker.findViewById(R.id.selected_address_text)).getText().toString());

        picker.findViewById(R.id.confirm_location_button).performClick();
        // The sheet is prefilled from the stored record, landmark included.
        assertEquals("Home", ((TextView) picker.bottomSheetDialog.findViewById(R.id.save_as_input)).getText().toString());
        assertEquals("Flat 4", ((TextView) picker.bottomSheetDialog.findViewById(R.id.flat_input)).getText().toString());
        assertEquals("Old well", ((TextView) picker.bottomSheetDialog.findViewById(R.id.address_input)).getText().toString());
        fill(picker, "Home", "Flat 9", "Old well");

        // Editing writes over k1 instead of adding a new key. The latitude is kept because no new
        // point was picked.
        Map<String, Object> saved = addresses();
        assertEquals(1, saved.size());
        Map<String, Object> address = (Map<String, Object>) saved.get("k1");
        assertEquals("Flat 9", address.get("address"));
        assertEquals("Home", address.get("name"));
        assertEquals("k1", address.get("key"));
        assertEquals(27.30, ((Number) address.get("latitude")).doubleValue(), 1e-9);
    }

    @Test
    public void addressBookListsAddsAndDeletes() {
        seed("k1", "Home", "Flat 4");
        seed("k2", "Work", "Shop 2");
        AddressBookActivity book = TestSupport.open(AddressBookActivity.class, null);
        RecyclerView list = book.findViewById(R.id.addresses_recycler_view);
        // Row 0 is k1 and row 1 is k2 here.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Home", ((TextView) TestSupport.row(list, 0).findViewById(R.id.addressName)).getText().toString());
        assertEquals("Shop 2", ((TextView) TestSupport.row(list, 1).findViewById(R.id.address)).getText().toString());

        book.findViewById(R.id.add_button).performClick();
        Intent add = shadowOf(book).getNextStartedActivity();
        assertEquals(LocationPickerActivity.class.getName(), add.getComponent().getClassName());
        // Adding opens the picker with "editable" absent or false, so it starts empty.
        assertFalse(add.getBooleanExtra("editable", false));

        TestSupport.row(list, 0).findViewById(R.id.deleteCard).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to delete your Home address?", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.yes).performClick();
        TestSupport.idle();
        assertEquals("Address Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
        assertEquals(Collections.singleton("k2"), addresses().keySet());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Work", ((TextView) TestSupport.row(list, 0).findViewById(R.id.addressName)).getText().toString());

        TestSupport.row(list, 0).findViewById(R.id.deleteCard).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        TestSupport.idle();
        // Deleting the last address removes the whole node. The empty layout then replaces the
        // list.
        assertNull(addresses());
        assertEquals(View.VISIBLE, book.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // Leaving the screen lets go of its listener.
        TestSupport.close(book);
        // Closing the book must remove its database listener. A leftover one would be counted
        // here.
        assertEquals(0, TestSupport.listenersAt("Users/" + uid + "/Addresses"));
    }

    @Test
    public void currentLocationMovesTheCamera() {
        // Set before opening so the first camera move, at zoom 17, uses it.
        FusedLocationClient.location = at(27.31, 83.72);
        LocationPickerActivity picker = picker();
        assertTrue(map(picker).myLocationEnabled);
        assertEquals(new LatLng(27.31, 83.72), map(picker).cameraTarget);
        assertEquals(17f, map(picker).zoom, 0f);
        assertEquals("Lake road", ((TextView) picker.findViewById(R.id.selected_address_text)).getText().toString());

        // The my-location button reads the location again. It moves the camera and also the picked
        // latitude.
        FusedLocationClient.location = at(27.32, 83.73);
        picker.findViewById(R.id.my_location_button).performClick();
        TestSupport.idle();
        assertEquals(new LatLng(27.32, 83.73), map(picker).cameraTarget);
        assertEquals(27.32, picker.selectedLatitude, 0);
    }

    @Test
    public void withoutLocationServiceOrPermissionThePickerCloses() {
        // With the gps provider off, the picker asks for location services. The positive button
        // here ends in a toast and closes the picker.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService("location")).setProviderEnabled("gps", false);
        LocationPickerActivity picker = picker();
        assertEquals("Enable Location Services", ((TextView) picker.messageDialog.findViewById(R.id.title)).getText().toString());
        picker.messageDialog.findViewById(R.id.positiveBtn).performClick();
        assertEquals("Location Service Required", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationPickerActivity denied = Robolectric.buildActivity(LocationPickerActivity.class).setup().get();
        // No Dexter screen is built for this picker. The denial is delivered directly and leads to
        // the "Permission Required" dialog.
        TestSupport.answerPermission(denied, Manifest.permission.ACCESS_FINE_LOCATION, false);
        assertEquals("Permission Required", ((TextView) denied.messageDialog.findViewById(R.id.title)).getText().toString());
        denied.messageDialog.findViewById(R.id.positiveBtn).performClick();
        assertTrue(denied.isFinishing());
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
