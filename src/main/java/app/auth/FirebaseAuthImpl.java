/*
 * FirebaseAuth subclass that only forwards its CoreApp to the superclass constructor.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import core.CoreApp;

public final class FirebaseAuthImpl extends FirebaseAuth {
    public FirebaseAuthImpl(CoreApp app) {
        super(app);
    }
}
