package com.prilenor.dotted.pizza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import app.auth.FirebaseUser;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and sign-in jobs (issue 10): Splash, Login, OTP, first-time details, Google, sign-up, verification,
 *  e-mail and phone change. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestSupport.idle();
    }

    private static String wrong(String code) {
        // Always returns a six-digit code that differs from the one sent, so the check fails for
        // certain.
        return code.equals("000000") ? "111111" : "000000";
    }

    private static LoginActivity emailForm() {
        LoginActivity login = TestSupport.open(LoginActivity.class, null);
        // On this screen sign_in_phone switches to the e-mail form (see
        // formsSwitchAndLinksOpenTermsAndSignUp).
        click(login, R.id.sign_in_phone);
        return login;
    }

    private static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.email_input, email);
        type(login, R.id.password_input, password);
        // forgot_pass is the button that submits the e-mail form here.
        click(login, R.id.forgot_pass);
    }

    @Test
    public void startRoutesByAccountAndTheOfflineBannerRetries() {
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the test can bring the network back after simulating offline.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // No active network is how the splash sees being offline; it stays put and shows the
        // banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = TestSupport.open(SplashActivity.class, null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.offline_layout).getVisibility());
        assertNull(next(splash));
        shadowOf(cm).setActiveNetworkInfo(online);
        click(splash, R.id.retry_text);
        assertEquals(View.GONE, splash.findViewById(R.id.offline_layout).getVisibility());
        assertEquals(LoginActivity.class.getName(), TestSupport.nextScreen(splash));

        // A signed-in account whose e-mail is not verified is sent to Login, not Main.
        FirebaseAuth.addAccount("new@example.com", "secret12");
        FirebaseAuth.getInstance().signInWithPassword("new@example.com", "secret12");
        splash = TestSupport.open(SplashActivity.class, null);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextScreen(splash));
        assertNull(FirebaseAuth.getInstance().f);

        TestSupport.signedInUser("Ann Lee", "ann@example.com", "+15550001");
        splash = TestSupport.open(SplashActivity.class, null);
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(splash));
        // The splash finishes after routing, so back does not return to it.
        assertTrue(splash.isFinishing());
        // A closed splash no longer listens for connectivity changes.
        TestSupport.close(splash);
        for (org.robolectric.shadows.ShadowApplication.Wrapper receiver
                : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Receivers are compared by identity, so only this splash's own receiver counts.
            assertFalse(receiver.broadcastReceiver == splash.connectivityReceiver);
        }
    }

    @Test
    public void emailLogInLetsOnlyAVerifiedAccountIn() {
        FirebaseAuth.addAccount("ann@example.com", "secret12");
        LoginActivity login = emailForm();
        logIn(login, "", "secret12");
        assertEquals("Email address required", ((TextView) login.findViewById(R.id.email_input)).getError().toString());
        logIn(login, "ann@example.com", "");
        assertEquals("Enter your password", ((TextView) login.findViewById(R.id.password_input)).getError().toString());

        logIn(login, "ann@example.com", "secret12");
        // The toast text is asserted exactly as the screen writes it.
        assertEquals("Your email is not been verified", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));
        // A refused sign-in must still close the progress dialog.
        assertFalse(login.progressDialog.isShowing());

        FirebaseAuth.markEmailVerified("ann@example.com");
        logIn(login, "ann@example.com", "secret12");
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(login));
    }

    @Test
    public void aRejectedPasswordOrUnknownEmailShowsTheCodesMessages() {
        FirebaseAuth.addAccount("ann@example.com", "secret12");
        FirebaseAuth.markEmailVerified("ann@example.com");
        LoginActivity login = emailForm();
        logIn(login, "ann@example.com", "wrong-one");
        assertTrue(login.messageDialog.isShowing());
        assertEquals("Wrong password", TestSupport.text(login.messageDialog, R.id.dialog_header));
        assertNull(FirebaseAuth.getInstance().f);
        assertNull(next(login));
        // For a wrong password the dialog's negative button only closes it.
        login.messageDialog.findViewById(R.id.dialog_negative).performClick();
        assertFalse(login.messageDialog.isShowing());

        logIn(login, "bob@example.com", "secret12");
        assertTrue(TestSupport.text(login.messageDialog, R.id.dialog_message).startsWith("There is no user record"));
        // For an unknown address the same button opens sign-up with the typed e-mail and password
        // filled in.
        login.messageDialog.findViewById(R.id.dialog_negative).performClick();
        Intent signup = next(login);
        assertEquals(SignupActivity.class.getName(), signup.getComponent().getClassName());
        assertEquals("bob@example.com", signup.getStringExtra("user_email"));
        assertEquals("secret12", signup.getStringExtra("user_password"));
        assertFalse(login.messageDialog.isShowing());

        // Without a network the failure has no auth code; its own message shows.
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        logIn(login, "ann@example.com", "secret12");
        assertEquals("Error", TestSupport.text(login.messageDialog, R.id.dialog_header));
        assertTrue(TestSupport.text(login.messageDialog, R.id.dialog_message).startsWith("A network error"));
        assertFalse(login.progressDialog.isShowing());
    }

    @Test
    public void phoneLogInTakesTheSmsCodeAndANewUserGivesAName() {
        LoginActivity login = TestSupport.open(LoginActivity.class, null);
        click(login, R.id.continue_button);
        assertEquals("Enter phone number", ((TextView) login.findViewById(R.id.phone_input)).getError().toString());
        // rlClickConsumer is the country picker's tap area; it opens the country dialog.
        login.findViewById(R.id.country_code_picker).findViewById(com.hbb20.R.id.rlClickConsumer).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TextView) picker.findViewById(com.hbb20.R.id.editText_search)).setText("United Kingdom");
        TestSupport.row(picker.findViewById(com.hbb20.R.id.recycler_countryDialog), 0).performClick();
        assertFalse(picker.isShowing());
        type(login, R.id.phone_input, "7400123456");
        click(login, R.id.continue_button);
        Intent toOtp = next(login);
        // The extra may hold spaces, so they are removed before the check.
        assertEquals("+447400123456", toOtp.getStringExtra("phone_number").replace(" ", ""));

        OtpActivity otp = TestSupport.open(OtpActivity.class, toOtp);
        // The loading dialog closes once the code has been sent.
        assertFalse(otp.loadingDialog.isShowing());
        // lastSmsCode is read after each screen opens, because every open sends a fresh code.
        type(otp, R.id.pin_view, wrong(FirebaseAuth.lastSmsCode()));
        click(otp, R.id.verify_button);
        assertTrue(otp.messageDialog.isShowing());
        assertNull(FirebaseAuth.getInstance().f);
        // buttonYes on the mismatch dialog finishes the OTP screen, so the user starts over.
        otp.messageDialog.findViewById(R.id.buttonYes).performClick();
        assertTrue(otp.isFinishing());

        otp = TestSupport.open(OtpActivity.class, toOtp);
        type(otp, R.id.pin_view, FirebaseAuth.lastSmsCode());
        click(otp, R.id.verify_button);
        assertEquals("+447400123456", FirebaseAuth.getInstance().f.l.p);
        assertEquals(InputDetailsActivity.class.getName(), TestSupport.nextScreen(otp));

        // A new phone user has no name yet, which is why the OTP screen sent them here.
        InputDetailsActivity details = TestSupport.open(InputDetailsActivity.class, null);
        click(details, R.id.save_name_button);
        assertEquals("please enter your name", ((TextView) details.findViewById(R.id.name_input)).getError().toString());
        // An empty name is refused before anything is saved, so the loading dialog never stays up.
        assertFalse(details.loadingDialog.isShowing());
        type(details, R.id.name_input, "Ravi");
        click(details, R.id.save_name_button);
        String uid = FirebaseAuth.getInstance().f.uid;
        // The number saved is the one the account was verified with, not anything typed here.
        Map<?, ?> saved = (Map<?, ?>) TestSupport.valueAt("Users/" + uid + "/Personal details");
        assertEquals("Ravi", saved.get("name"));
        assertEquals("+447400123456", saved.get("phoneNumber"));
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(details));

        // Once a name is saved, the same phone user goes straight to Main.
        SplashActivity splash = TestSupport.open(SplashActivity.class, null);
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(splash));
    }

    @Test
    public void resendComesAfterTheCountdownAndAPhoneUserWithoutDetailsStartsSignedOut() {
        // The number may hold a space, as the country picker writes it.
        OtpActivity otp = TestSupport.open(OtpActivity.class, new Intent().putExtra("phone_number", "+91 9876543210"));
        String first = otp.verificationId;
        View resend = otp.findViewById(R.id.resend_text);
        assertEquals(View.GONE, resend.getVisibility());
        // After 31 simulated seconds the countdown is over and the resend link shows.
        TestSupport.idleFor(31);
        assertEquals(View.VISIBLE, resend.getVisibility());
        click(otp, R.id.resend_text);
        assertFalse(otp.loadingDialog.isShowing());
        // Resending starts a new verification, so the earlier id is replaced.
        assertFalse(first.equals(otp.verificationId));
        type(otp, R.id.pin_view, FirebaseAuth.lastSmsCode());
        click(otp, R.id.verify_button);
        assertEquals(InputDetailsActivity.class.getName(), TestSupport.nextScreen(otp));

        // Without Personal details a phone user is routed to Login and signed out.
        SplashActivity splash = TestSupport.open(SplashActivity.class, null);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextScreen(splash));
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void googleSignInOfANewUserWritesPersonalDetailsAndOpensMain() {
        // The account the Google sign-in client hands back for this test.
        signin.SignInClient.account = new GoogleSignInAccount("gina@example.com", "Gina Gold");
        LoginActivity login = TestSupport.open(LoginActivity.class, null);
        click(login, R.id.google_btn);
        Intent chooser = next(login);
        // The hub screen is built from the chooser intent. Its result is fed back to Login, as the
        // system would return it.
        ActivityController<com.google.android.gms.auth.api.signin.internal.SignInHubActivity> hub =
                Robolectric.buildActivity(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class, chooser).setup();
        shadowOf(login).receiveResult(chooser, shadowOf(hub.get()).getResultCode(), shadowOf(hub.get()).getResultIntent());
        TestSupport.idle();
        FirebaseUser user = FirebaseAuth.getInstance().f;
        Map<?, ?> saved = (Map<?, ?>) TestSupport.valueAt("Users/" + user.uid + "/Personal details");
        assertEquals("Gina Gold", saved.get("name"));
        assertEquals("gina@example.com", saved.get("emailAddress"));
        assertEquals(user.uid, saved.get("userId"));
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(login));
    }

    @Test
    public void passwordResetMailGoesOnlyToARegisteredAddress() {
        TestSupport.signedInUser("Ann Lee", "ann@example.com", "+15550001");
        FirebaseAuth.getInstance().signOut();
        LoginActivity login = emailForm();
        click(login, R.id.back_login);
        // back_login opens the forgot-password dialog.
        assertTrue(login.forgotPasswordDialog.isShowing());
        ((TextView) login.forgotPasswordDialog.findViewById(R.id.email_input)).setText("ann@example.com");
        login.forgotPasswordDialog.findViewById(R.id.submit_button).performClick();
        TestSupport.idle();
        assertFalse(login.forgotPasswordDialog.isShowing());
        assertEquals("Email sent", ShadowToast.getTextOfLatestToast());
        // Each sent mail is recorded as its kind followed by the address.
        assertEquals("password-reset ann@example.com", FirebaseAuth.sentMails.get(0));

        click(login, R.id.back_login);
        ((TextView) login.forgotPasswordDialog.findViewById(R.id.email_input)).setText("bob@example.com");
        login.forgotPasswordDialog.findViewById(R.id.submit_button).performClick();
        TestSupport.idle();
        assertFalse(login.progressDialog.isShowing());
        assertEquals("Error", TestSupport.text(login.messageDialog, R.id.dialog_header));
        // Still one: an unregistered address gets an error and no mail.
        assertEquals(1, FirebaseAuth.sentMails.size());
    }

    @Test
    public void formsSwitchAndLinksOpenTermsAndSignUp() {
        LoginActivity login = TestSupport.open(LoginActivity.class, null);
        View phoneForm = login.findViewById(R.id.login_form), emailForm = login.findViewById(R.id.signup_form);
        click(login, R.id.sign_in_phone);
        assertEquals(View.VISIBLE, emailForm.getVisibility());
        assertEquals(View.GONE, phoneForm.getVisibility());
        click(login, R.id.sign_up_btn);
        assertEquals(View.VISIBLE, phoneForm.getVisibility());
        assertEquals(View.GONE, emailForm.getVisibility());
        click(login, R.id.sign_in_phone);
        // Back from the e-mail form returns to the phone form without finishing the screen.
        login.onBackPressed();
        assertEquals(View.VISIBLE, phoneForm.getVisibility());
        assertFalse(login.isFinishing());

        click(login, R.id.terms_and_condition);
        assertEquals(TermsAndConditionsActivity.class.getName(), TestSupport.nextScreen(login));
        click(login, R.id.privacy_policy);
        assertEquals(TermsAndConditionsActivity.class.getName(), TestSupport.nextScreen(login));
        click(login, R.id.signup_button);
        assertEquals(SignupActivity.class.getName(), TestSupport.nextScreen(login));
    }

    @Test
    public void signUpSendsTheMailAndVerificationWritesTheProfile() {
        SignupActivity signup = TestSupport.open(SignupActivity.class, new Intent());
        type(signup, R.id.name_input, "Sam Ray");
        type(signup, R.id.email_input, "sam@example.com");
        // "abc" is too short and is refused as a weak password.
        type(signup, R.id.password_input, "abc");
        click(signup, R.id.signup_button);
        assertEquals("Weak password", TestSupport.text(signup.messageDialog, R.id.title));
        signup.messageDialog.findViewById(R.id.buttonYes).performClick();
        type(signup, R.id.password_input, "secret12");
        // Without a network the failure has no auth code; its own message shows.
        ConnectivityManager cm = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Offline, the sign-up failure carries the network message.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(signup, R.id.signup_button);
        assertFalse(signup.loadingDialog.isShowing());
        assertEquals("Error", TestSupport.text(signup.messageDialog, R.id.title));
        assertTrue(TestSupport.text(signup.messageDialog, R.id.message).startsWith("A network error"));
        signup.messageDialog.findViewById(R.id.buttonYes).performClick();
        shadowOf(cm).setActiveNetworkInfo(online);
        click(signup, R.id.signup_button);
        assertEquals("verification sam@example.com", FirebaseAuth.sentMails.get(0));
        Intent toVerify = next(signup);
        assertEquals("Sam Ray", toVerify.getStringExtra("name"));
        // The default here is true, so the check proves the extra was set to false.
        assertFalse(toVerify.getBooleanExtra("update", true));

        // Built directly rather than through open(), because the test needs the controller to
        // pause and resume it.
        ActivityController<EmailVerificationActivity> waiting = Robolectric.buildActivity(EmailVerificationActivity.class, toVerify).setup();
        TestSupport.idle();
        EmailVerificationActivity verify = waiting.get();
        assertTrue(((TextView) verify.findViewById(R.id.verification_message)).getText().toString().contains("sam@example.com"));
        assertFalse(verify.loadingDialog.isShowing());
        // The address is not verified yet, so the screen stays put.
        assertNull(next(verify));

        // A refused profile write closes the loading dialog and says so.
        String uid = FirebaseAuth.getInstance().f.uid;
        FirebaseAuth.markEmailVerified("sam@example.com");
        TestSupport.deny("Users/" + uid + "/Personal details");
        // Resuming checks verification again, this time with the profile write refused.
        waiting.pause().resume();
        TestSupport.idle();
        assertFalse(verify.loadingDialog.isShowing());
        assertEquals("something went wrong", ShadowToast.getTextOfLatestToast());
        // Denials are cleared so the next resume can write the profile.
        core.Repo.getInstance().deniedPaths.clear();

        waiting.pause().resume();
        TestSupport.idle();
        Map<?, ?> saved = (Map<?, ?>) TestSupport.valueAt("Users/" + uid + "/Personal details");
        assertEquals("Sam Ray", saved.get("name"));
        assertEquals("sam@example.com", saved.get("emailAddress"));
        assertEquals(MainActivity.class.getName(), TestSupport.nextScreen(verify));
    }

    @Test
    public void changeEmailRejectsATakenAddressThenConfirmsTheNewOne() {
        TestSupport.signedInUser("Bob", "bob@example.com", "+15550002");
        FirebaseUser ann = TestSupport.signedInUser("Ann Lee", "ann@example.com", "+15550001");
        EmailInputActivity input = TestSupport.open(EmailInputActivity.class, new Intent().putExtra("add", false));
        View go = input.findViewById(R.id.verify_button);
        // The button stays disabled until an address is typed.
        assertFalse(go.isEnabled());
        type(input, R.id.email_input, "bob@example.com");
        assertTrue(go.isEnabled());
        click(input, R.id.verify_button);
        // The exact address is found among saved profiles and refused before any mail is sent.
        assertEquals("Email address already in use.", ShadowToast.getTextOfLatestToast());
        assertNull(next(input));
        // The same address in other letter case passes that check. The account service then
        // refuses it on the verification screen, and the user's e-mail stays unchanged.
        type(input, R.id.email_input, "Bob@Example.com");
        click(input, R.id.verify_button);
        EmailVerificationActivity refused = TestSupport.open(EmailVerificationActivity.class, next(input));
        assertEquals("The email address is already in use by another account.", TestSupport.text(refused.alertDialog, R.id.dialog_message));
        assertFalse(refused.loadingDialog.isShowing());
        assertEquals("ann@example.com", ann.email);

        input = TestSupport.open(EmailInputActivity.class, new Intent().putExtra("add", false));
        type(input, R.id.email_input, "ann.lee@example.com");
        click(input, R.id.verify_button);
        Intent toVerify = next(input);
        // The input screen finishes on its way to verification.
        assertTrue(input.isFinishing());
        EmailVerificationActivity verify = TestSupport.open(EmailVerificationActivity.class, toVerify);
        // Opening verification with a free address updates both the account and the stored
        // profile.
        assertEquals("ann.lee@example.com", TestSupport.valueAt("Users/" + ann.uid + "/Personal details/emailAddress"));
        assertEquals("ann.lee@example.com", ann.email);
        assertEquals("Email Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void changePhoneRejectsATakenNumberThenLinksItByCode() {
        TestSupport.signedInUser("Bob", "bob@example.com", "+919876543210");
        FirebaseUser ann = TestSupport.signedInUser("Ann Lee", "ann@example.com", "+15550001");
        PhoneInputActivity input = TestSupport.open(PhoneInputActivity.class, new Intent().putExtra("add", false));
        View go = input.findViewById(R.id.continue_button);
        // Five digits keep the button disabled; ten enable it.
        type(input, R.id.phone_input, "98765");
        assertFalse(go.isEnabled());
        type(input, R.id.phone_input, "9876543210");
        assertTrue(go.isEnabled());
        click(input, R.id.continue_button);
        // The picker's default code turns 9876543210 into the taken +919876543210.
        assertEquals("Phone Number already in use", ShadowToast.getTextOfLatestToast());
        assertNull(next(input));

        type(input, R.id.phone_input, "9123456789");
        click(input, R.id.continue_button);
        Intent toOtp = next(input);
        assertTrue(toOtp.getBooleanExtra("from_cart", false));
        OtpActivity otp = TestSupport.open(OtpActivity.class, toOtp);
        type(otp, R.id.pin_view, wrong(FirebaseAuth.lastSmsCode()));
        click(otp, R.id.verify_button);
        assertEquals("OTP didn't match", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the stored number untouched.
        assertEquals("+15550001", TestSupport.valueAt("Users/" + ann.uid + "/Personal details/phoneNumber"));
        type(otp, R.id.pin_view, FirebaseAuth.lastSmsCode());
        click(otp, R.id.verify_button);
        // The right code changes the account's number and the profile together.
        assertEquals("+919123456789", ann.phone);
        assertEquals("+919123456789", TestSupport.valueAt("Users/" + ann.uid + "/Personal details/phoneNumber"));
        assertEquals("Phone Number Updated", ShadowToast.getTextOfLatestToast());
        assertTrue(otp.isFinishing());
    }
}
