package com.prilenor.dotted.pizza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and profile jobs: the account screen, log out, edit name, profile picture. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private FirebaseUser user;

    @Before
    public void setUp() {
        // Each test starts from a reset store with a signed-in user; that user's uid keys every
        // Users/ path below.
        TestSupport.reset();
        user = TestSupport.signedInUser("Ann Lee", "ann@example.com", "+15550001");
        TestSupport.startImageLoader();
    }

    /**
     * Clicks the row and returns the class name of the screen it started.
     */
    private static String opened(Activity from, View row) {
        row.performClick();
        return TestSupport.nextScreen(from);
    }

    @Test
    public void accountScreenShowsDetailsAndRowsOpenTheirScreens() throws Exception {
        // The picture is stored before the screen opens, so the first read already carries it; its
        // 8 px width is checked below.
        TestSupport.put("Users/" + user.uid + "/Personal details/profilePicture",
                Uri.fromFile(TestSupport.picture(8, 8)).toString());
        AccountActivity screen = TestSupport.open(AccountActivity.class, null);
        assertEquals("Ann Lee", ((TextView) screen.findViewById(R.id.name_text)).getText().toString());
        assertEquals("+15550001", ((TextView) screen.findViewById(R.id.phone_text)).getText().toString());
        assertEquals("ann@example.com", ((TextView) screen.findViewById(R.id.delete_text)).getText().toString());
        assertFalse(screen.progressDialog.isShowing());
        assertEquals(8, TestSupport.shownPictureWidth(screen.findViewById(R.id.avatar_image)));

        // Both the avatar and the layout row open EditAccountActivity.
        assertEquals(EditAccountActivity.class.getName(), opened(screen, screen.findViewById(R.id.avatar_image)));
        assertEquals(EditAccountActivity.class.getName(), opened(screen, screen.findViewById(R.id.layout)));
        assertEquals(HistoryActivity.class.getName(), opened(screen, screen.findViewById(R.id.subtitle_text)));
        assertEquals(FavouriteActivity.class.getName(), opened(screen, screen.findViewById(R.id.save_text)));
        assertEquals(AddressBookActivity.class.getName(), opened(screen, screen.findViewById(R.id.address_text)));
        assertEquals(AboutActivity.class.getName(), opened(screen, screen.findViewById(R.id.header_text)));
        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logOutAsksFirstThenClearsTheSession() {
        AccountActivity screen = TestSupport.open(AccountActivity.class, null);
        // After the negative button, FirebaseAuth.getInstance().f must still be set; after the
        // positive one it must be null.
        screen.findViewById(R.id.logout_text).performClick();
        Dialog dialog = screen.infoDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Logout", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvNegative).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(FirebaseAuth.getInstance().f);

        screen.findViewById(R.id.logout_text).performClick();
        dialog.findViewById(R.id.tvPositive).performClick();
        assertNull(FirebaseAuth.getInstance().f);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both flags must be present; the mask ignores any other flags on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void editNameSavesOnlyAChangedNonEmptyName() {
        // With no stored phone, the phone field is empty and its action adds a phone (extra add =
        // true), while the e-mail action changes it (add = false).
        TestSupport.put("Users/" + user.uid + "/Personal details/phoneNumber", null);
        EditAccountActivity screen = TestSupport.open(EditAccountActivity.class, null);
        TextView name = screen.findViewById(R.id.name_input);
        View save = screen.findViewById(R.id.save_profile_button);
        assertEquals("Ann Lee", name.getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.phone_input)).getText().toString());
        assertEquals("ann@example.com", ((TextView) screen.findViewById(R.id.email_input)).getText().toString());
        assertFalse(screen.loadingDialog.isShowing());
        // Save stays disabled for an unchanged name and for an empty one; only a different,
        // non-empty name enables it.
        assertFalse(save.isEnabled());
        name.setText("");
        assertFalse(save.isEnabled());
        name.setText("Ann Lee");
        assertFalse(save.isEnabled());
        // A missing phone is added, a verified e-mail is changed.
        screen.findViewById(R.id.phone_action_text).performClick();
        Intent phone = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhoneInputActivity.class.getName(), phone.getComponent().getClassName());
        assertTrue(phone.getBooleanExtra("add", false));
        screen.findViewById(R.id.email_action_text).performClick();
        Intent email = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmailInputActivity.class.getName(), email.getComponent().getClassName());
        assertFalse(email.getBooleanExtra("add", true));

        name.setText("Ann Smith");
        assertTrue(save.isEnabled());
        // A refused write closes the loading dialog, says why and keeps the screen.
        TestSupport.deny("Users/" + user.uid + "/Personal details/name");
        save.performClick();
        TestSupport.idle();
        assertFalse(screen.loadingDialog.isShowing());
        assertEquals("Firebase Database error: Permission denied", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // Clearing the denied paths lets the same click succeed.
        core.Repo.getInstance().deniedPaths.clear();
        save.performClick();
        TestSupport.idle();
        assertEquals("Ann Smith", TestSupport.valueAt("Users/" + user.uid + "/Personal details/name"));
        // Saving the name writes no profile picture.
        assertNull(TestSupport.valueAt("Users/" + user.uid + "/Personal details/profilePicture"));
        assertEquals("Profile Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profilePictureIsPickedCroppedUploadedShownAndRemoved() throws Exception {
        // The picture is 1200 x 600, wider than tall, so both the square centre crop and the 512
        // px downscale can be seen.
        File picked = TestSupport.picture(1200, 600);
        EditAccountActivity screen = TestSupport.open(EditAccountActivity.class, null);
        TextView change = screen.pickerDialog.findViewById(R.id.changePictureButton);
        View remove = screen.pickerDialog.findViewById(R.id.removePictureButton);
        assertEquals("Add Profile Picture", change.getText().toString());
        assertEquals(View.GONE, remove.getVisibility());

        screen.findViewById(R.id.profile_image).performClick();
        assertTrue(screen.pickerDialog.isShowing());
        change.performClick();
        // The pick result is fed in, and it starts the crop screen.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The cropper really runs, so the uploaded file is its output and not the picked one.
        Activity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(screen.findViewById(R.id.save_profile_button).isEnabled());
        assertEquals(View.VISIBLE, remove.getVisibility());

        screen.findViewById(R.id.save_profile_button).performClick();
        TestSupport.idle();
        String url = (String) TestSupport.valueAt("Users/" + user.uid + "/Personal details/profilePicture");
        File stored = new File(Uri.parse(url).getPath());
        // The stored path ends in Users Profile Pictures/<uid>.
        assertTrue(url, stored.getPath().endsWith("Users Profile Pictures/" + user.uid));
        assertTrue(screen.isFinishing());

        // A fresh screen reads the saved URL, so its labels show the stored state.
        EditAccountActivity again = TestSupport.open(EditAccountActivity.class, null);
        change = again.pickerDialog.findViewById(R.id.changePictureButton);
        assertEquals("Change Profile Picture", change.getText().toString());
        // The upload is the cropped picture: its square centre, scaled down to 512 px.
        assertEquals(512, TestSupport.shownPictureWidth(again.findViewById(R.id.profile_image)));
        assertEquals(512, android.graphics.BitmapFactory.decodeFile(stored.getPath()).getHeight());
        again.findViewById(R.id.changePictureButton).performClick();
        again.pickerDialog.findViewById(R.id.removePictureButton).performClick();
        assertEquals("Delete Profile Picture", ((TextView) again.pictureDialog.findViewById(R.id.txt_title)).getText().toString());
        again.pictureDialog.findViewById(R.id.txt_button_success).performClick();
        TestSupport.idle();
        assertNull(TestSupport.valueAt("Users/" + user.uid + "/Personal details/profilePicture"));
        // Removing the picture deletes both the database entry and the stored file.
        assertFalse(stored.exists());
        assertFalse(again.pictureDialog.isShowing());
        // change now points at the new screen's button, so the label reset is checked there.
        assertEquals("Add Profile Picture", change.getText().toString());
    }
}
