package com.prilenor.dotted.pizza;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import app.auth.FirebaseUser;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Drawer (J17), feedback (J35), contact (J36), about (J37) and terms (J38). */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {
    /**
     * Every test starts after TestSupport.reset() with the image loader running; the header
     * picture width check below depends on that loader.
     */
    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.startImageLoader();
    }

    @Test
    public void drawerHeaderShowsProfileAndEachItemOpensItsScreen() throws Exception {
        // The name, email and uid set here are what the header texts and the Feedback intent
        // extras are later compared against.
        FirebaseUser user = TestSupport.signedInUser("Ann Lee", "ann@example.com", "+15550100");
        // The stored picture is 8 by 8, so a shown width of 8 ties the header image to this file.
        TestSupport.put("Users/" + user.uid + "/Personal details/profilePicture",
                android.net.Uri.fromFile(TestSupport.picture(8, 8)).toString());
        // With notifications already granted, MainActivity raises no notification prompt to get in
        // the way of the drawer; the denied case is in MainMenuJobsTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of idle lets the profile details and the picture reach the header before it
        // is read.
        TestSupport.idleFor(2);

        NavigationView nav = main.findViewById(2131296588);
        assertEquals("Ann Lee", ((TextView) nav.getHeaderView(0).findViewById(2131296655)).getText().toString());
        assertEquals("ann@example.com", ((TextView) nav.getHeaderView(0).findViewById(2131296656)).getText().toString());
        assertEquals(8, TestSupport.shownPictureWidth(nav.getHeaderView(0).findViewById(2131296654)));
        // The header itself opens the account screen, the same target as the Account menu item.
        nav.getHeaderView(0).performClick();
        TestSupport.idleFor(1);
        assertEquals(AccountActivity.class.getName(), TestSupport.nextScreen(main));

        // Order matters: menu item i is expected to open screens[i]. The size check below keeps
        // this array and the menu in step.
        Class<?>[] screens = {MenuActivity.class, CartActivity.class, OngoingOrdersActivity.class, HistoryActivity.class,
                FavouriteActivity.class, AddressBookActivity.class, AccountActivity.class, FeedbackActivity.class,
                ContactActivity.class, AboutActivity.class, TermsAndConditionsActivity.class, LoginActivity.class};
        Menu menu = nav.getMenu();
        assertEquals(screens.length, menu.size());
        DrawerLayout drawer = (DrawerLayout) main.activityBinding.drawerLayout;
        for (int i = 0; i < screens.length; i++) {
            // The drawer is reopened through this view every round, because the previous round's
            // item left it closed.
            main.findViewById(2131296593).performClick();
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // Selecting an item must both close the drawer and start exactly that item's screen.
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // From the drawer the cart gets "Delivery at", the same order type the home cart
            // shortcut sends by default.
            if (screens[i] == CartActivity.class) assertEquals("Delivery at", next.getStringExtra("deliveryType"));
            if (screens[i] == FeedbackActivity.class) {
                assertEquals(user.uid, next.getStringExtra("userId"));
                assertEquals("Ann Lee", next.getStringExtra("userName"));
            }
        }
        assertNull(FirebaseAuth.getInstance().f);
    }

    /** Lets the drawer's slide end: Robolectric draws no frames, so the last scroll step is run here. */
    private static void settle(DrawerLayout drawer) {
        TestSupport.idleFor(1);
        // Runs the slide's last scroll step, so isDrawerOpen reports where the drawer ended rather
        // than a half-open state.
        drawer.computeScroll();
        TestSupport.idle();
    }

    @Test
    public void feedbackIsSentOnlyWithTextAndStoredAfterTheOthers() {
        Map<String, Object> earlier = new HashMap<>();
        earlier.put("feedback", "Great crust");
        earlier.put("userId", "u0");
        earlier.put("userName", "Bo");
        // With an entry already at index 0, the new feedback must go to index 1 and leave index 0
        // as it was.
        TestSupport.put("Admin/Feedbacks/0", earlier);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra("userId", "u1").putExtra("userName", "Ann Lee");
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        TextInputEditText input = screen.findViewById(2131296697);
        // The send button stays disabled while the input is empty and enables once it has text.
        assertFalse(screen.findViewById(2131296484).isEnabled());
        input.setText("More olives please");
        assertTrue(screen.findViewById(2131296484).isEnabled());
        screen.findViewById(2131296484).performClick();
        // Lets the write, the toast and the finish run before they are checked.
        TestSupport.idle();

        Map<?, ?> sent = (Map<?, ?>) TestSupport.valueAt("Admin/Feedbacks/1");
        assertEquals("More olives please", sent.get("feedback"));
        assertEquals("u1", sent.get("userId"));
        assertEquals("Ann Lee", sent.get("userName"));
        assertEquals("Great crust", ((Map<?, ?>) TestSupport.valueAt("Admin/Feedbacks/0")).get("feedback"));
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void contactCallsTheShopOnceAllowedOffersSettingsWhenRefusedAndOpensWhatsApp() throws Exception {
        // Drops any permission request left open, so the answers below go to this screen's own
        // requests.
        TestSupport.dropOpenPermissionRequest();
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        screen.findViewById(R.id.call_button).performClick();
        // Refusing CALL_PHONE shows the "Permission Required" dialog; its confirm button opens
        // this app's settings page and dismisses the dialog.
        TestSupport.answerPermission(screen, Manifest.permission.CALL_PHONE, false);
        assertEquals("Permission Required", ((TextView) screen.dialog.findViewById(R.id.txt_title)).getText().toString());
        screen.dialog.findViewById(R.id.txt_button_success).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        assertFalse(screen.dialog.isShowing());

        // A second tap asks again; once granted, ACTION_CALL dials the shop's number directly.
        screen.findViewById(R.id.call_button).performClick();
        TestSupport.answerPermission(screen, Manifest.permission.CALL_PHONE, true);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+15550100123", call.getDataString());

        // email_button opens a WhatsApp chat, a view intent to the same number as the call.
        screen.findViewById(R.id.email_button).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+15550100123&text="));
    }

    @Test
    public void aboutAndTermsShowTheirContentAndClose() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(shows(about, about.getString(R.string.app_name)));
        about.findViewById(R.id.back_button).performClick();
        assertTrue(about.isFinishing());

        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        assertTrue(shows(terms, "Terms and conditions"));
        terms.findViewById(R.id.tvTermsOk).performClick();
        assertTrue(terms.isFinishing());
    }

    /**
     * Looks only at the direct children of the layout's root, not at nested views. A match needs a
     * visible TextView whose text starts with the given string.
     */
    private static boolean shows(Activity screen, String text) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextView && root.getChildAt(i).isShown()
                    && ((TextView) root.getChildAt(i)).getText().toString().startsWith(text)) return true;
        }
        return false;
    }
}
