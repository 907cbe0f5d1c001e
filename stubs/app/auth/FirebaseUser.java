// Stand-in for Firebase Auth's FirebaseUser (not served on Maven Central): one account of the in-memory store in
// com.google.firebase.auth.FirebaseAuth. Its user info (uid, e-mail, phone, verified flag, name) is read under the
// names the callers use: l, info, userInfo, profile, account.
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class FirebaseUser {

    /** The user info as the app last loaded it (sign-in, reload, profile or e-mail change). */
    public static final class Info {
        public String k, uid, id;
        public String o, email;
        public String p, phoneNumber;
        public boolean q;
        public String displayName;
    }

    /** The token response as the service last sent it; e() is its access token (read only by dead library code). */
    public static final class TokenResponse {
        public String accessToken;
        public String e() { return accessToken; }
    }

    public final Info l = new Info();
    public final TokenResponse k = new TokenResponse();
    public final Info info = l, userInfo = l, profile = l, account = l, user = l;
    /** Name of the app the user belongs to. */
    public final String m = "[DEFAULT]";
    public final List<ProviderEntry> providerEntries = new ArrayList<>();
    public results.CredentialInfo credentialInfo;
    public boolean newUser;

    // the account as the service holds it
    public final String uid;
    public String email, password, phone, name, provider;
    public boolean verified;

    public FirebaseUser(String uid, String provider) {
        this.uid = uid;
        this.provider = provider;
        ProviderEntry entry = new ProviderEntry();
        entry.providerId = provider;
        providerEntries.add(entry);
    }

    /** Copies the account into the user info (what reload does). */
    public void refresh() {
        l.k = l.uid = l.id = uid;
        l.o = l.email = email;
        l.p = l.phoneNumber = phone;
        l.q = verified;
        l.displayName = name;
    }

    /** Signs this user out. */
    public void d() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth.f == this) auth.signOut();
    }
}
