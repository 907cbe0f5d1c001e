// Stand-in for Google Sign-In's GoogleSignInOptions (not served on Maven Central), with the obfuscated fields
// the app reads: l scopes, m account, n id token requested, o server auth code, p force refresh code,
// q server client id, r hosted domain, s extensions, t log session id; u = DEFAULT_SIGN_IN; v..y scopes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    public static final Scope v = new Scope("profile"), w = new Scope("email"), x = new Scope("openid"),
            y = new Scope("https://www.googleapis.com/auth/games");
    /**
     * Only the openid scope; the real DEFAULT_SIGN_IN also requests the profile scope.
     */
    public static final GoogleSignInOptions u = new GoogleSignInOptions(3, new ArrayList<>(List.of(x)), null, false,
            false, false, null, null, new HashMap<>(), null);
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = u;

    public final int version;
    public final ArrayList<Scope> l;
    public final Account m;
    public final boolean n, o, p;
    public final String q, r, t;
    public final ArrayList<Object> s;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.version = version;
        this.l = scopes;
        this.m = account;
        this.n = idTokenRequested;
        this.o = serverAuthCodeRequested;
        this.p = forceCodeForRefreshToken;
        this.q = serverClientId;
        this.r = hostedDomain;
        this.s = new ArrayList<>(extensions.values());
        this.t = logSessionId;
    }

    /** The extensions by index, as the constructor takes them. */
    public static HashMap<Integer, Object> e(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        for (int i = 0; i < extensions.size(); i++) map.put(i, extensions.get(i));
        return map;
    }

    public static final class Builder {
        final ArrayList<Scope> scopes;
        final GoogleSignInOptions from;
        String serverClientId;
        boolean idToken;

        public Builder(GoogleSignInOptions from) {
            this.from = from;
            this.scopes = new ArrayList<>(from.l);
            this.serverClientId = from.q;
            this.idToken = from.n;
        }

        public Builder requestIdToken(String serverClientId) {
            this.idToken = true;
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            if (!scopes.contains(w)) scopes.add(w);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(3, scopes, from.m, idToken, from.o, from.p, serverClientId, from.r, e(from.s), from.t);
        }
    }
}
