package com.prilenor.dotted.pizza;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.karumi.dexter.DexterActivity;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import java.util.ArrayList;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main and Menu jobs (issue 11): home lists, shop status, order type, menu, search, voice search, item sheet,
 *  favourites. The sample database has 3 pizzas, 2 burgers, 2 sides, 2 drinks. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobsTest {
    private String uid;
    private Application app;

    @Before
    public void setUp() throws ReflectiveOperationException {
        TestSupport.reset();
        TestSupport.dropOpenPermissionRequest();
        TestSupport.startImageLoader();
        speech.EditorHelper.release(null);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        uid = TestSupport.signedInUser("Asha", "asha@example.com", "+15550100999").uid;
    }

    @After
    public void noUpdateOnOffer() {
        h3.i.update = null;
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleFor(1);
        return main;
    }

    private MenuActivity menu(Intent intent) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        TestSupport.idleFor(1);
        return menu;
    }

    private Intent menuIntent() {
        return new Intent(app, MenuActivity.class);
    }

    private static ArrayList<String> names(RecyclerView list) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((MenuListAdapter) list.getAdapter()).menuItems.get(i).getItemName());
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog sheet() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void putInCart(String key) {
        database.FirebaseDatabase.getInstance().getReference("Users").child(uid).child("Cart").child(key)
                .setValue(java.util.Collections.singletonMap("cartName", key));
        TestSupport.idle();
    }

    @Test
    public void homeShowsMenuHighlightsShopStatusAndCartShortcut() {
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.scrollView).getVisibility());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.horizontal_list)).getAdapter().getItemCount());
        assertEquals("[Farmhouse, Fries, Veg Burger]", names(main.findViewById(R.id.second_horizontal_list)).toString());
        assertEquals("[Chicken Burger, Margherita]", names(main.findViewById(R.id.vertical_list)).toString());
        assertEquals(View.GONE, main.findViewById(R.id.closed_image).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cart_layout).getVisibility());

        database.FirebaseDatabase.getInstance().getReference("Shop status").child("open").setValue(false);
        putInCart("Cola · Regular");
        assertEquals(View.VISIBLE, main.findViewById(R.id.closed_image).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cart_layout).getVisibility());
        assertFalse(main.loadingDialog.isShowing());

        // A change of the menu lists the best-of items afresh, each once.
        database.FirebaseDatabase.getInstance().getReference("Menu").child("Cola").child("bestOfDottedPizza").setValue(true);
        TestSupport.idle();
        assertEquals("[Chicken Burger, Cola, Margherita]", names(main.findViewById(R.id.vertical_list)).toString());
    }

    @Test
    public void mainStartAsksForNotificationsStoresPushIdAndOffersUpdates() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = main();
        String pushId = ((com.onesignal.user.internal.b_2) ((com.onesignal.user.internal.h_2) ((com.onesignal.internal.c_2)
                push.PushSdk.instance.getValue()).getUser()).getPushSubscription()).getId();
        assertEquals(pushId, TestSupport.valueAt("Users/" + uid + "/Personal details/subscriptionId"));
        assertFalse(main.alertDialog.isShowing());
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), prompt.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        dexter.onRequestPermissionsResult(42, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
        assertTrue(dexter.isFinishing());

        h3.i.update = new support.UpdateInfo(app.getPackageName(), support.UpdateInfo.UPDATE_AVAILABLE,
                PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        database.FirebaseDatabase.getInstance().getReference("Admin").child("updateCompulsory").setValue(true);
        MainActivity updating = main();
        assertTrue(updating.alertDialog.isShowing());
        assertEquals("Update Available", text(updating.alertDialog, R.id.dialog_header));
        assertEquals("Exit", text(updating.alertDialog, R.id.dialog_positive));
        assertEquals("Update", text(updating.alertDialog, R.id.dialog_negative));
    }

    @Test
    public void orderTypeOpensCartWithIt() {
        MainActivity main = main();
        putInCart("Cola · Regular");
        main.findViewById(R.id.cart_layout).performClick();
        assertEquals("Delivery at", shadowOf(main).getNextStartedActivity().getStringExtra("deliveryType"));
        main.findViewById(R.id.takeaway_option).performClick();
        main.findViewById(R.id.cart_layout).performClick();
        Intent cart = shadowOf(main).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("Takeaway from", cart.getStringExtra("deliveryType"));
        main.findViewById(R.id.dine_in_option).performClick();
        main.findViewById(R.id.cart_layout).performClick();
        assertEquals("Dine-in at", shadowOf(main).getNextStartedActivity().getStringExtra("deliveryType"));
    }

    @Test
    public void homeOpensMenuByCategoryAndForSearch() {
        MainActivity main = main();
        main.findViewById(R.id.burger_filter).performClick();
        Intent burger = shadowOf(main).getNextStartedActivity();
        assertEquals("burger", burger.getStringExtra("filter_text"));
        main.findViewById(R.id.search_bar_text).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("from_search", false));

        MenuActivity menu = menu(burger);
        assertEquals("[Chicken Burger, Veg Burger]", names(menu.findViewById(R.id.menu_list)).toString());
    }

    @Test
    public void menuChipsFilterByCategoryAndSortByPrice() {
        MenuActivity menu = menu(menuIntent());
        RecyclerView list = menu.findViewById(R.id.menu_list);
        assertEquals(9, list.getAdapter().getItemCount());
        menu.findViewById(R.id.pizza_filter).performClick();
        TestSupport.idle();
        assertEquals("[Farmhouse, Margherita, Pepper Chicken]", names(list).toString());
        menu.findViewById(R.id.other_filter).performClick();
        TestSupport.idle();
        assertEquals("[Fries, Garlic Bread]", names(list).toString());
        menu.findViewById(R.id.drink_filter).performClick();
        TestSupport.idle();
        assertEquals("[Cola, Lemonade]", names(list).toString());

        menu.findViewById(R.id.all_filter).performClick();
        ((RadioButton) menu.sortDialog.findViewById(R.id.sort_asc_button)).setChecked(true);
        TestSupport.idle();
        assertEquals("[Lemonade, Cola]", names(list).toString());
        assertEquals("Price: high to low", ((TextView) menu.findViewById(R.id.all_filter)).getText().toString());

        menu.findViewById(R.id.drink_filter).performClick();
        TestSupport.idle();
        ArrayList<String> all = names(list);
        assertEquals(9, all.size());
        assertEquals("Pepper Chicken", all.get(0));
        // Each card shows the item's veg mark.
        assertEquals("Non-veg", ((TextView) row(list, 0).findViewById(R.id.veg_text)).getText().toString());
    }

    @Test
    public void typedSearchNarrowsTheList() {
        MenuActivity menu = menu(menuIntent().putExtra("from_search", true));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.search_layout).getVisibility());
        ((EditText) menu.findViewById(R.id.search_input)).setText("chick");
        TestSupport.idleFor(1);
        assertEquals(2, ((RecyclerView) menu.findViewById(R.id.search_recycler)).getAdapter().getItemCount());
        ((EditText) menu.findViewById(R.id.search_input)).setText("pasta");
        TestSupport.idleFor(1);
        assertEquals(0, ((RecyclerView) menu.findViewById(R.id.search_recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.no_results_text).getVisibility());
    }

    @Test
    public void voiceSearchOpensTheMenuFilteredBySpokenText() {
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.example.speech";
        recognizer.serviceInfo.name = "com.example.speech.Recognizer";
        recognizer.serviceInfo.applicationInfo = new ApplicationInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = main();
        main.findViewById(R.id.speech_search).performClick();
        TestSupport.idle();
        assertTrue(main.speechDialog.isShowing());

        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.List.of("burger")));
        shadowOf(speech.EditorHelper.getInstance().recognizer).triggerOnResults(results);
        TestSupport.idleFor(1);
        Intent spoken = shadowOf(main).getNextStartedActivity();
        assertEquals("burger", spoken.getStringExtra("speech_text"));

        MenuActivity menu = menu(spoken);
        assertEquals("burger", ((EditText) menu.findViewById(R.id.search_input)).getText().toString());
        assertEquals(2, ((RecyclerView) menu.findViewById(R.id.search_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void voiceSearchWithoutRecognizerShowsTheAlert() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = main();
        main.findViewById(R.id.speech_search).performClick();
        assertTrue(main.alertDialog.isShowing());
        assertEquals("Speech recognition not available in this device.", text(main.alertDialog, R.id.dialog_message));
    }

    @Test
    public void itemSheetAddsTheChosenPizzaToCartAndTogglesFavourite() {
        MenuActivity menu = menu(menuIntent().putExtra("filter_text", "pizza"));
        RecyclerView list = menu.findViewById(R.id.menu_list);
        row(list, 0).findViewById(R.id.details_text).performClick();
        Dialog sheet = sheet();
        assertTrue(sheet.isShowing());
        assertEquals("Farmhouse", text(sheet, R.id.name));
        assertEquals("Add  ₹ 249", text(sheet, R.id.button_back));

        ((RadioButton) sheet.findViewById(R.id.opcao_2)).setChecked(true);          // Large 559
        assertEquals("Add  ₹ 559", text(sheet, R.id.button_back));
        ((RadioButton) sheet.findViewById(R.id.opcao_1)).setChecked(true);          // first crust
        RecyclerView toppings = sheet.findViewById(R.id.recyclerview);
        ((CheckBox) row(toppings, 0).findViewById(R.id.topping_checkBox)).setChecked(true);   // Extra Cheese 40
        sheet.findViewById(R.id.text_view_1).performClick();                        // + quantity
        assertEquals("2", text(sheet, R.id.text_view_0));
        assertEquals("Add  ₹ 1198", text(sheet, R.id.button_back));

        sheet.findViewById(R.id.left_button).performClick();                        // favourite
        TestSupport.idle();
        assertEquals("Farmhouse", TestSupport.valueAt("Users/" + uid + "/Favourites/Farmhouse"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.right_button).getVisibility());

        sheet.findViewById(R.id.button_back).performClick();
        TestSupport.idle();
        Map<?, ?> line = (Map<?, ?>) TestSupport.valueAt("Users/" + uid + "/Cart/Farmhouse · Large · Hand Tossed · Extra Cheese");
        assertEquals(2, ((Number) line.get("cartTotalItems")).intValue());
        assertEquals(1198, ((Number) line.get("cartTotalPrice")).intValue());
        assertFalse(sheet.isShowing());

        // The next item opens at its own price: nothing of the previous toppings or size is left.
        row(list, 1).findViewById(R.id.details_text).performClick();
        assertEquals("Add  ₹ 199", text(sheet(), R.id.button_back));
        sheet().findViewById(R.id.text_view_2).performClick();                      // - at 1 closes
        assertFalse(sheet().isShowing());
    }

    @Test
    public void favouritesListsTheUsersItemsAndLetsThemGo() {
        database.DatabaseReference favourites = database.FirebaseDatabase.getInstance().getReference("Users")
                .child(uid).child("Favourites");
        favourites.child("Cola").setValue("Cola");
        favourites.child("Fries").setValue("Fries");
        TestSupport.idle();
        FavouriteActivity screen = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView list = screen.findViewById(R.id.favourites_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());

        row(list, 0).findViewById(R.id.details_text).performClick();
        TestSupport.idle();
        sheet().findViewById(R.id.right_button).performClick();                     // un-favourite
        TestSupport.idle();
        assertNull(TestSupport.valueAt("Users/" + uid + "/Favourites/Cola"));
        assertEquals("[Fries]", names(list).toString());
    }
}
