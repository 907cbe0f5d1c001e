// Stand-in for Firebase Auth's FirebaseAuth (not served on Maven Central): accounts kept in memory for the
// process. The app calls it through the obfuscated fields it reads (a app, e request client, f current user,
// i_2 tenant id) and the request classes in r3/authapi, which run the operations below. Tests set state with
// addAccount, markEmailVerified, lastSmsCode, sentMails and reset.
package com.google.firebase.auth;

import app.auth.FirebaseUser;
import authcore.PhoneCredential;
import credentials.GoogleCredential;
import signin.SignInClient;
import tasks.CompletionHelper;
import tasks.Task;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class FirebaseAuth implements auth.TokenProvider {
    private static FirebaseAuth instance;
    static final Map<String, FirebaseUser> accounts = new HashMap<>();
    static final Map<String, String[]> sentCodes = new HashMap<>(); // verification id -> {phone, code}
    static String lastCode;
    static final SecureRandom random = new SecureRandom();

    /** Mails the service has sent, as "verification <e-mail>" or "password-reset <e-mail>". */
    public static final List<String> sentMails = new ArrayList<>();

    public final m3.h_2 a;
    public final r3.b_2 e = new r3.b_2(this);
    public FirebaseUser f, currentUser;
    public FirebaseUser.Info user;
    public String i_2;
    // id-token and auth-state listener lists (only dead library code reads them)
    public final List b = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();

    public FirebaseAuth(core.CoreApp app) {
        this.a = m3.h_2.e();
    }

    FirebaseAuth(m3.h_2 app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth(m3.h_2.e());
        return instance;
    }

    /**
     * The app argument is ignored, so every app gets the one shared instance; Firebase keeps one
     * instance per app.
     */
    public static FirebaseAuth getInstance(m3.h_2 app) {
        return getInstance();
    }

    // ---- state for tests ----

    /** Adds an e-mail/password account (not verified) and returns it. */
    public static synchronized FirebaseUser addAccount(String email, String password) {
        FirebaseUser account = newAccount("password");
        account.email = email;
        account.password = password;
        return account;
    }

    /** Marks the account of this e-mail verified, as following the mailed link does. */
    public static synchronized void markEmailVerified(String email) {
        FirebaseUser account = byEmail(email);
        if (account != null) account.verified = true;
    }

    /** The code of the last SMS the service sent. */
    public static synchronized String lastSmsCode() {
        return lastCode;
    }

    /** Forgets every account, code and mail, and signs out. */
    public static synchronized void reset() {
        accounts.clear();
        sentCodes.clear();
        sentMails.clear();
        lastCode = null;
        getInstance().signOut();
    }

    // ---- the calls of the app ----

    /** Signs in with a phone or Google credential. */
    public synchronized Task a(Object credential) {
        FirebaseUser account;
        String provider;
        if (credential instanceof PhoneCredential) {
            String phone = checkCode((PhoneCredential) credential);
            if (phone == null) return fail(badCode());
            account = byPhone(phone);
            if (account == null) {
                account = newAccount("phone");
                account.phone = phone;
            }
            provider = "phone";
        } else if (credential instanceof GoogleCredential) {
            com.google.android.gms.auth.api.signin.GoogleSignInAccount google = SignInClient.account;
            if (google == null || !google.m.equals(((GoogleCredential) credential).idToken)) {
                return fail(new p3.i("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
            }
            account = byEmail(google.email);
            if (account == null) {
                account = newAccount("google.com");
                account.email = google.email;
                account.name = google.displayName;
            }
            account.verified = true;
            provider = "google.com";
        } else {
            return fail(new p3.i("ERROR_INVALID_CREDENTIAL", "Unsupported credential."));
        }
        return ok(signedIn(account, provider));
    }

    public Task signIn(Object credential) {
        return a(credential);
    }

    /** Id token of the user; its result tells the sign-in provider. */
    public synchronized Task c(FirebaseUser account, boolean forceRefresh) {
        if (account == null || !accounts.containsKey(account.uid)) {
            return fail(new p3.h_2("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        // forceRefresh is ignored, and the token is a random UUID rather than the signed JWT that
        // Firebase issues.
        return ok(new p3.k_2(UUID.randomUUID().toString(), account.provider));
    }

    public authstate.TokenRefreshTracker h() {
        return null;
    }

    public synchronized void signOut() {
        setCurrent(null);
    }

    public synchronized Task sendPasswordResetEmail(String email) {
        if (byEmail(email) == null) return fail(notFound());
        sentMails.add("password-reset " + email);
        return ok(null);
    }

    // ---- operations the request classes run ----

    public synchronized Task signInWithPassword(String email, String password) {
        if (offline()) return fail(unreachable());
        if (!validEmail(email)) return fail(invalidEmail());
        FirebaseUser account = byEmail(email);
        if (account == null) return fail(notFound());
        if (account.password == null || !account.password.equals(password)) {
            return fail(new p3.i("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        return ok(signedIn(account, "password"));
    }

    public synchronized Task createUser(String email, String password) {
        if (offline()) return fail(unreachable());
        if (!validEmail(email)) return fail(invalidEmail());
        if (byEmail(email) != null) return fail(emailInUse());
        if (password == null || password.length() < 6) {
            return fail(new p3.h_2("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        FirebaseUser account = addAccount(email, password);
        account.newUser = true;
        return ok(signedIn(account, "password"));
    }

    public synchronized Task reload(FirebaseUser account) {
        if (account == null || !accounts.containsKey(account.uid)) return fail(notFound());
        account.refresh();
        return ok(null);
    }

    public synchronized Task sendVerification(FirebaseUser account) {
        if (account == null || account.email == null) return fail(notFound());
        sentMails.add("verification " + account.email);
        return ok(null);
    }

    public synchronized Task updateEmail(FirebaseUser account, String email) {
        if (!validEmail(email)) return fail(invalidEmail());
        FirebaseUser other = byEmail(email);
        if (other != null && other != account) return fail(emailInUse());
        account.email = email;
        account.verified = false;
        account.refresh();
        sentMails.add("verification " + email);
        return ok(null);
    }

    /** Links a verified phone number to the user. */
    public synchronized Task updatePhone(FirebaseUser account, PhoneCredential credential) {
        String phone = checkCode(credential);
        if (phone == null) return fail(badCode());
        FirebaseUser other = byPhone(phone);
        if (other != null && other != account) {
            return fail(new p3.h_2("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."));
        }
        account.phone = phone;
        account.refresh();
        return ok(account);
    }

    /** Sends a generated code by SMS and tells each callback "code sent" with a verification id. */
    public Task verifyPhone(String phone, List<Object> callbacks, Executor executor) {
        // No SMS goes out. The code is kept for lastSmsCode, and callbacks only ever get
        // onCodeSent, while Firebase may also report completion or failure.
        String id = UUID.randomUUID().toString();
        synchronized (this) {
            lastCode = String.format("%06d", random.nextInt(1000000));
            sentCodes.put(id, new String[] {phone, lastCode});
        }
        for (Object callback : callbacks) {
            authcore.VerificationCallbacks cb = (authcore.VerificationCallbacks) callback;
            Runnable codeSent = () -> cb.onCodeSent(id, null);
            if (executor != null) executor.execute(codeSent); else codeSent.run();
        }
        return ok(null);
    }

    // ---- inside the service ----

    static FirebaseUser newAccount(String provider) {
        FirebaseUser account = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), provider);
        accounts.put(account.uid, account);
        return account;
    }

    static FirebaseUser byEmail(String email) {
        for (FirebaseUser account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) return account;
        }
        return null;
    }

    static FirebaseUser byPhone(String phone) {
        for (FirebaseUser account : accounts.values()) {
            if (phone.equals(account.phone)) return account;
        }
        return null;
    }

    /** The phone number the credential's code was sent to, or null when the code does not match. */
    static String checkCode(PhoneCredential credential) {
        String[] sent = sentCodes.get(credential.verificationId);
        return sent != null && sent[1].equals(credential.smsCode) ? sent[0] : null;
    }

    /** Makes the account the current user; the id token then names the provider of this sign-in. */
    FirebaseUser signedIn(FirebaseUser account, String provider) {
        account.provider = provider;
        account.refresh();
        setCurrent(account);
        return account;
    }

    void setCurrent(FirebaseUser account) {
        f = currentUser = account;
        user = account == null ? null : account.l;
    }

    /** The service is out of reach while the device has no active network. */
    boolean offline() {
        a.b();
        android.net.NetworkInfo network = ((android.net.ConnectivityManager) a.context
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only a missing or unconnected active network gives the network error; Firebase also
        // fails this way on timeouts and unreachable hosts.
        return network == null || !network.isConnected();
    }

    static Exception unreachable() {
        return new com.google.firebase.FirebaseNetworkException("A network error (such as timeout, interrupted connection or unreachable host) has occurred.");
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static p3.h_2 invalidEmail() {
        return new p3.i("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }

    static p3.h_2 notFound() {
        return new p3.h_2("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    static p3.h_2 emailInUse() {
        return new p3.h_2("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
    }

    static p3.h_2 badCode() {
        return new p3.i("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid.");
    }

    static Task ok(Object result) {
        CompletionHelper done = new CompletionHelper();
        done.setResult(result);
        return done.source;
    }

    static Task fail(Exception exception) {
        CompletionHelper done = new CompletionHelper();
        done.setException(exception);
        return done.source;
    }
}
