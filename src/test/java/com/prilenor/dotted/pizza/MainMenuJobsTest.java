package com.prilenor.dotted.pizza;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
        // Notifications are granted by default;
        // mainStartAsksForNotificationsStoresPushIdAndOffersUpdates denies them to see the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // All tests run as this user. Cart, favourite and push id paths live under Users/uid.
        uid = TestSupport.signedInUser("Asha", "asha@example.com", "+15550100999").uid;
    }

    @After
    public void noUpdateOnOffer() {
        // Clears the update set in mainStartAsksForNotificationsStoresPushIdAndOffersUpdates, so
        // later tests start with none on offer.
        h3.i.update = null;
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of idle lets the database listeners deliver before anything is asserted.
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

    /**
     * Reads MenuListAdapter's menuItems, so it works only on lists bound to that adapter; any
     * other adapter fails the cast.
     */
    private static ArrayList<String> names(RecyclerView list) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((MenuListAdapter) list.getAdapter()).menuItems.get(i).getItemName());
        }
        return names;
    }

    private static Dialog sheet() {
        // The sheet is taken as the latest dialog, so any dialog shown after it would be returned
        // instead.
        return ShadowDialog.getLatestDialog();
    }

    private void putInCart(String key) {
        // Only cartName is written. A single entry is enough to make the cart shortcut appear.
        TestSupport.put("Users/" + uid + "/Cart/" + key, java.util.Collections.singletonMap("cartName", key));
        TestSupport.idle();
    }

    @Test
    public void homeShowsMenuHighlightsShopStatusAndCartShortcut() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the offline layout shows and the loading dialog must not be left
        // open.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.offline_layout).getVisibility());
        assertFalse(main.loadingDialog.isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        // After the network is restored, retry hides the offline layout and loads the lists.
        main.findViewById(R.id.retry_text).performClick();
        TestSupport.idleFor(1);
        assertEquals(View.GONE, main.findViewById(R.id.offline_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.scrollView).getVisibility());
        // Expected lists follow the sample database of 9 items: 3 pizzas, 2 burgers, 2 sides and 2
        // drinks.
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.horizontal_list)).getAdapter().getItemCount());
        assertEquals("[Farmhouse, Fries, Veg Burger]", names(main.findViewById(R.id.second_horizontal_list)).toString());
        assertEquals("[Chicken Burger, Margherita]", names(main.findViewById(R.id.vertical_list)).toString());
        assertEquals(View.GONE, main.findViewById(R.id.closed_image).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.cart_layout).getVisibility());

        // Shop status and cart changes update the open screen live, without restarting the
        // activity.
        TestSupport.put("Shop status/open", false);
        putInCart("Cola · Regular");
        assertEquals(View.VISIBLE, main.findViewById(R.id.closed_image).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.cart_layout).getVisibility());
        assertFalse(main.loadingDialog.isShowing());

        // A change of the menu lists the best-of items afresh, each once.
        TestSupport.put("Menu/Cola/bestOfDottedPizza", true);
        TestSupport.idle();
        // Cola falls between the two earlier entries, and neither of them is listed twice.
        assertEquals("[Chicken Burger, Cola, Margherita]", names(main.findViewById(R.id.vertical_list)).toString());
    }

    @Test
    public void mainStartAsksForNotificationsStoresPushIdAndOffersUpdates() {
        // Denied, so starting MainActivity brings up the notification prompt.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = main();
        // The push subscription id from the push SDK must be stored under the user's Personal
        // details.
        String pushId = ((com.onesignal.user.internal.b_2) ((com.onesignal.user.internal.h_2) ((com.onesignal.internal.c_2)
                push.PushSdk.instance.getValue()).getUser()).getPushSubscription()).getId();
        assertEquals(pushId, TestSupport.valueAt("Users/" + uid + "/Personal details/subscriptionId"));
        // The alert dialog stays closed while the notification prompt is up.
        assertFalse(main.alertDialog.isShowing());
        TestSupport.answerPermission(main, Manifest.permission.POST_NOTIFICATIONS, true);   // the prompt is up

        // With an update reported available and Admin/updateCompulsory true, a new MainActivity
        // shows the update dialog. Its positive button reads Exit and its negative button reads
        // Update.
        h3.i.update = new support.UpdateInfo(app.getPackageName(), support.UpdateInfo.UPDATE_AVAILABLE,
                PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        TestSupport.put("Admin/updateCompulsory", true);
        MainActivity updating = main();
        assertTrue(updating.alertDialog.isShowing());
        assertEquals("Update Available", TestSupport.text(updating.alertDialog, R.id.dialog_header));
        assertEquals("Exit", TestSupport.text(updating.alertDialog, R.id.dialog_positive));
        assertEquals("Update", TestSupport.text(updating.alertDialog, R.id.dialog_negative));
    }

    @Test
    public void orderTypeOpensCartWithIt() {
        MainActivity main = main();
        // The cart layout is hidden while the cart is empty, so one entry is needed before it can
        // be clicked.
        putInCart("Cola · Regular");
        main.findViewById(R.id.cart_layout).performClick();
        // Delivery is the default. Picking takeaway or dine-in changes the deliveryType extra the
        // shortcut sends.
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
    public void homeOpensTheMenuByCategoryWhoseChipsFilterAndSortByPrice() {
        MainActivity main = main();
        // Each home category opens the menu already filtered to that category.
        main.findViewById(R.id.burger_filter).performClick();
        MenuActivity menu = menu(shadowOf(main).getNextStartedActivity());
        RecyclerView list = menu.findViewById(R.id.menu_list);
        assertEquals("[Chicken Burger, Veg Burger]", names(list).toString());
        menu.findViewById(R.id.pizza_filter).performClick();
        TestSupport.idle();
        assertEquals("[Farmhouse, Margherita, Pepper Chicken]", names(list).toString());
        menu.findViewById(R.id.other_filter).performClick();
        TestSupport.idle();
        assertEquals("[Fries, Garlic Bread]", names(list).toString());
        menu.findViewById(R.id.drink_filter).performClick();
        TestSupport.idle();
        assertEquals("[Cola, Lemonade]", names(list).toString());

        // all_filter here brings up the sort dialog. Checking sort_asc_button gives the price
        // high-to-low order, as the label below shows.
        menu.findViewById(R.id.all_filter).performClick();
        ((RadioButton) menu.sortDialog.findViewById(R.id.sort_asc_button)).setChecked(true);
        TestSupport.idle();
        assertEquals("[Lemonade, Cola]", names(list).toString());
        assertEquals("Price: high to low", ((TextView) menu.findViewById(R.id.all_filter)).getText().toString());

        // Tapping the selected drink chip again lists all 9 items, still sorted, with Pepper
        // Chicken at the highest price.
        menu.findViewById(R.id.drink_filter).performClick();
        TestSupport.idle();
        ArrayList<String> all = names(list);
        assertEquals(9, all.size());
        assertEquals("Pepper Chicken", all.get(0));
        // Each card shows the item's veg mark.
        assertEquals("Non-veg", ((TextView) TestSupport.row(list, 0).findViewById(R.id.veg_text)).getText().toString());
    }

    @Test
    public void searchFromHomeNarrowsTheList() {
        MainActivity main = main();
        main.findViewById(R.id.search_bar_text).performClick();
        MenuActivity menu = menu(shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.search_layout).getVisibility());
        // A query cleared before its search runs leaves the results empty.
        ((EditText) menu.findViewById(R.id.search_input)).setText("chick");
        ((EditText) menu.findViewById(R.id.search_input)).setText("");
        TestSupport.idleFor(1);
        assertEquals(0, ((RecyclerView) menu.findViewById(R.id.search_recycler)).getAdapter().getItemCount());
        ((EditText) menu.findViewById(R.id.search_input)).setText("chick");
        TestSupport.idleFor(1);
        // "chick" matches two items, Chicken Burger and Pepper Chicken, so the match ignores case
        // and position.
        assertEquals(2, ((RecyclerView) menu.findViewById(R.id.search_recycler)).getAdapter().getItemCount());
        ((EditText) menu.findViewById(R.id.search_input)).setText("pasta");
        TestSupport.idleFor(1);
        assertEquals(0, ((RecyclerView) menu.findViewById(R.id.search_recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.no_results_text).getVisibility());
        // Back closes the search and brings back the full menu of 9.
        menu.onBackPressed();
        TestSupport.idleFor(1);
        assertEquals(View.GONE, menu.findViewById(R.id.search_layout).getVisibility());
        RecyclerView menuList = menu.findViewById(R.id.menu_list);
        assertEquals(9, menuList.getAdapter().getItemCount());
        // Rows bound again keep one cart listener each.
        TestSupport.row(menuList, 0);
        int cartListeners = TestSupport.listenersAt("Users/" + uid + "/Cart");
        TestSupport.rebind(menuList);
        assertEquals(cartListeners, TestSupport.listenersAt("Users/" + uid + "/Cart"));
    }

    @Test
    public void voiceSearchOpensTheMenuFilteredBySpokenText() {
        // Registering a recognition service lets SpeechRecognizer find one. Without it, the speech
        // button shows the "not available" alert, as the next test checks.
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
        // The result is fed through the recognizer's shadow. The spoken text reaches the menu as
        // the speech_text extra, which fills its search input.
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
        // RECORD_AUDIO is granted but no recognition service exists, so the alert shows instead of
        // the speech dialog.
        assertTrue(main.alertDialog.isShowing());
        assertEquals("Speech recognition not available in this device.", TestSupport.text(main.alertDialog, R.id.dialog_message));
    }

    @Test
    public void itemSheetAddsTheChosenPizzaToCartAndTogglesFavourite() {
        // filter_text "pizza" opens the menu on pizzas only, with Farmhouse in row 0.
        MenuActivity menu = menu(menuIntent().putExtra("filter_text", "pizza"));
        RecyclerView list = menu.findViewById(R.id.menu_list);
        TestSupport.row(list, 0).findViewById(R.id.details_text).performClick();
        Dialog sheet = sheet();
        assertTrue(sheet.isShowing());
        assertEquals("Farmhouse", TestSupport.text(sheet, R.id.name));
        // Two spaces sit between "Add" and the price as the label is built. 249 is the price at
        // the default size.
        assertEquals("Add  ₹ 249", TestSupport.text(sheet, R.id.button_back));
        for (String heading : new String[] {"Size", "Crust"}) {     // the headings keep their words
            ArrayList<View> shown = new ArrayList<>();
            sheet.getWindow().getDecorView().findViewsWithText(shown, heading, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(heading, shown.stream().anyMatch(v -> ((TextView) v).getText().toString().equals(heading)));
        }

        ((RadioButton) sheet.findViewById(R.id.opcao_2)).setChecked(true);          // Large 559
        assertEquals("Add  ₹ 559", TestSupport.text(sheet, R.id.button_back));
        ((RadioButton) sheet.findViewById(R.id.opcao_1)).setChecked(true);          // first crust
        RecyclerView toppings = sheet.findViewById(R.id.recyclerview);
        ((CheckBox) TestSupport.row(toppings, 0).findViewById(R.id.topping_checkBox)).setChecked(true);   // Extra Cheese 40
        sheet.findViewById(R.id.text_view_1).performClick();                        // + quantity
        assertEquals("2", TestSupport.text(sheet, R.id.text_view_0));
        assertEquals("Add  ₹ 1198", TestSupport.text(sheet, R.id.button_back));

        sheet.findViewById(R.id.left_button).performClick();                        // favourite
        TestSupport.idle();
        assertEquals("Farmhouse", TestSupport.valueAt("Users/" + uid + "/Favourites/Farmhouse"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.right_button).getVisibility());

        sheet.findViewById(R.id.button_back).performClick();
        TestSupport.idle();
        // The cart key joins name, size, crust and toppings with " · ", so a different choice
        // makes a separate cart line.
        Map<?, ?> line = (Map<?, ?>) TestSupport.valueAt("Users/" + uid + "/Cart/Farmhouse · Large · Hand Tossed · Extra Cheese");
        assertEquals(2, ((Number) line.get("cartTotalItems")).intValue());
        assertEquals(1198, ((Number) line.get("cartTotalPrice")).intValue());
        assertFalse(sheet.isShowing());

        // The next item opens at its own price: nothing of the previous toppings or size is left.
        TestSupport.row(list, 1).findViewById(R.id.details_text).performClick();
        assertEquals("Add  ₹ 199", TestSupport.text(sheet(), R.id.button_back));
        // Minus at quantity 1 closes the sheet without adding anything.
        sheet().findViewById(R.id.text_view_2).performClick();                      // - at 1 closes
        assertFalse(sheet().isShowing());
    }

    @Test
    public void recommendedCardFollowsTheCartAndItsMinusTakesTheSingleUnitOut() {
        MainActivity main = main();
        RecyclerView recommended = main.findViewById(R.id.horizontal_list);
        // Adding from the sheet makes the card show its count, 1, in extra_text.
        TestSupport.row(recommended, 0).findViewById(R.id.add_item_button).performClick();
        sheet().findViewById(R.id.button_back).performClick();
        TestSupport.idle();
        assertEquals(1, ((Map<?, ?>) TestSupport.valueAt("Users/" + uid + "/Cart")).size());
        View card = TestSupport.row(recommended, 0);
        assertEquals("1", ((TextView) card.findViewById(R.id.extra_text)).getText().toString());
        // add_text removes a unit here. At one unit the line goes, and with it the whole Cart node
        // becomes null.
        card.findViewById(R.id.add_text).performClick();
        TestSupport.idle();
        assertNull(TestSupport.valueAt("Users/" + uid + "/Cart"));
        assertEquals(View.VISIBLE, TestSupport.row(recommended, 0).findViewById(R.id.add_item_button).getVisibility());
        // Cards bound again keep one cart listener each.
        int cartListeners = TestSupport.listenersAt("Users/" + uid + "/Cart");
        TestSupport.rebind(recommended);
        assertEquals(cartListeners, TestSupport.listenersAt("Users/" + uid + "/Cart"));
    }

    @Test
    public void anEmptyMenuStillClosesTheLoadingDialog() {
        // Even with no Menu node at all, the loading dialog must still close.
        TestSupport.put("Menu", null);
        MainActivity main = main();
        assertFalse(main.loadingDialog.isShowing());
    }

    @Test
    public void favouritesListsTheUsersItemsAndLetsThemGo() {
        TestSupport.put("Users/" + uid + "/Favourites/Cola", "Cola");
        TestSupport.put("Users/" + uid + "/Favourites/Fries", "Fries");
        TestSupport.idle();
        FavouriteActivity screen = TestSupport.open(FavouriteActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.favourites_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());

        TestSupport.row(list, 0).findViewById(R.id.details_text).performClick();
        TestSupport.idle();
        // right_button is the un-favourite control, shown once the item is a favourite.
        sheet().findViewById(R.id.right_button).performClick();                     // un-favourite
        TestSupport.idle();
        assertNull(TestSupport.valueAt("Users/" + uid + "/Favourites/Cola"));
        // The list drops the item live, without reopening the screen.
        assertEquals("[Fries]", names(list).toString());
        // Leaving the screen lets go of its listener.
        TestSupport.close(screen);
        assertEquals(0, TestSupport.listenersAt("Users/" + uid + "/Favourites"));
    }
}
