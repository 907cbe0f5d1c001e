package com.prilenor.dotted.pizza;

import android.os.Looper;
import app.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import core.Repo;
import database.FirebaseDatabase;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the job tests: fresh stand-ins, a signed-in user, running the main looper. */
final class TestSupport {
    private TestSupport() {}

    /** Starts every stand-in afresh: the database from its sample, no accounts, nobody signed in. */
    static void reset() {
        Repo.reset();
        FirebaseAuth.reset();
        signin.SignInClient.account = null;
    }

    /** A verified e-mail user, signed in, with a profile under Users/uid/Personal details. */
    static FirebaseUser signedInUser(String name, String email, String phone) {
        FirebaseUser user = FirebaseAuth.addAccount(email, "secret12");
        FirebaseAuth.markEmailVerified(email);
        FirebaseAuth.getInstance().signInWithPassword(email, "secret12");
        Map<String, Object> details = new HashMap<>();
        details.put("name", name);
        details.put("emailAddress", email);
        details.put("phoneNumber", phone);
        FirebaseDatabase.getInstance().getReference("Users").child(user.uid).child("Personal details").setValue(details);
        idle();
        return user;
    }

    /** Starts Picasso's content provider from the manifest (Robolectric starts none), so Picasso.get() has its context. */
    static void startImageLoader() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** Drops a permission request an earlier test left unanswered: Dexter keeps one per process and silently
     *  refuses the next check while one is open. */
    static void dropOpenPermissionRequest() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs what the main looper holds, and what is posted while it runs. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets delayed work (timers, postDelayed) run as if the time had passed. */
    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The value at a database path ("Users/uid/Cart"), as the tree holds it (maps, strings, numbers). */
    static Object valueAt(String path) {
        Object node = Repo.getInstance().root;
        for (String key : path.split("/")) {
            node = node == null ? null : Repo.child(node, key);
        }
        return node;
    }
}
