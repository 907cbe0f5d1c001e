package com.prilenor.dotted.pizza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.auth.FirebaseUser;
import com.karumi.dexter.DexterActivity;
import com.google.firebase.auth.FirebaseAuth;
import core.Repo;
import database.FirebaseDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the job tests: fresh stand-ins, a signed-in user, running the main looper. */
final class TestSupport {
    private TestSupport() {}

    /** Starts every stand-in afresh: the database from its sample, no accounts, nobody signed in. */
    static void reset() {
        // Controllers left from an earlier test are dropped so close() cannot reach them.
        opened.clear();
        Repo.reset();
        FirebaseAuth.reset();
        signin.SignInClient.account = null;
    }

    /** A verified e-mail user, signed in, with a profile under Users/uid/Personal details. */
    static FirebaseUser signedInUser(String name, String email, String phone) {
        // All accounts made here share the password "secret12", which tests use to sign in again.
        FirebaseUser user = FirebaseAuth.addAccount(email, "secret12");
        FirebaseAuth.markEmailVerified(email);
        FirebaseAuth.getInstance().signInWithPassword(email, "secret12");
        Map<String, Object> details = new HashMap<>();
        details.put("name", name);
        details.put("emailAddress", email);
        details.put("phoneNumber", phone);
        // Written through the database client; the idle() below lets listeners see it before the
        // test goes on.
        FirebaseDatabase.getInstance().getReference("Users").child(user.uid).child("Personal details").setValue(details);
        idle();
        return user;
    }

    /** Starts Picasso's content provider from the manifest (Robolectric starts none), so Picasso.get() has its context. */
    static void startImageLoader() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /** Drops a permission request an earlier test left unanswered: Dexter keeps one per process and silently
     *  refuses the next check while one is open. */
    static void dropOpenPermissionRequest() throws ReflectiveOperationException {
        // Clears Dexter's static instance field by reflection so the next check starts a new
        // request.
        java.lang.reflect.Field instance = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static final Map<Activity, org.robolectric.android.controller.ActivityController<?>> opened = new HashMap<>();

    /** Starts a screen as the system does (intent may be null) and runs what its start posts. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Kept so close() can drive the same controller through the rest of the lifecycle.
        opened.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Leaves a screen that open() started, as the system does when the user goes back (pause, stop, destroy). */
    static void close(Activity screen) {
        // remove() returns null for a screen that open() did not start, so close() then fails with
        // a NullPointerException.
        opened.remove(screen).pause().stop().destroy();
        idle();
    }

    /** The value listeners the database holds at a path ("Users/uid/Cart"). */
    static int listenersAt(String path) {
        int count = 0;
        for (Object[] listener : Repo.getInstance().listeners) {
            // The stored path has a leading slash and must match exactly, so listeners on child
            // paths are not counted.
            if (((query.Query) listener[0]).path.toString().equals("/" + path)) count++;
        }
        return count;
    }

    /** Makes the database's rules refuse reads and writes at and below a path. */
    static void deny(String path) {
        Repo.getInstance().deniedPaths.add(new core.Path(path));
    }

    /** Runs what the main looper holds, and what is posted while it runs. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets delayed work (timers, postDelayed) run as if the time had passed. */
    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The row view at a position of a list, laid out first (Robolectric draws no frames). */
    static View row(RecyclerView list, int position) {
        // Measure and layout create the rows. findViewHolderForAdapterPosition returns null for a
        // row outside the 5000-pixel height.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Binds a list's rows afresh, as a changed data set does. */
    static void rebind(RecyclerView list) {
        list.getAdapter().notifyDataSetChanged();
        // Laying out again makes the adapter bind its rows after the change.
        row(list, 0);
    }

    /** The text of a view in a dialog. */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The class name of the screen an activity started last, or null. */
    static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A PNG file of the given size, as a picture the user picks. */
    static File picture(int width, int height) throws IOException {
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits (up to 10 s) for the image loader, on its own threads, to put a picture into the view, and gives its
     *  width; the clock moves on too, as the loader batches its results for 200 ms. */
    static int shownPictureWidth(ImageView image) throws InterruptedException {
        // Up to 500 turns of 20 ms sleep give about 10 s of real time. Each turn also moves the
        // clock 1 s past the loader's 200 ms batching.
        for (int i = 0; i < 500 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idleFor(1);
        }
        // If no picture arrived in time, this cast fails.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    /** Answers the system prompt for a permission that Dexter's screen, started last by the screen, shows. */
    static void answerPermission(Activity screen, String permission, boolean granted) {
        DexterActivity prompt = Robolectric.buildActivity(DexterActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get();
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED. A grant is
        // recorded first so later permission checks agree.
        prompt.onRequestPermissionsResult(shadowOf(prompt).getLastRequestedPermission().requestCode,
                new String[] {permission}, new int[] {granted ? 0 : -1});
        idle();
    }

    /** Writes a value at a database path ("Users/uid/Cart/key") through the database client, as another device would. */
    static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
    }

    /** The value at a database path ("Users/uid/Cart"), as the tree holds it (maps, strings, numbers). */
    static Object valueAt(String path) {
        Object node = Repo.getInstance().root;
        for (String key : path.split("/")) {
            // A missing key yields null, and null is carried to the end instead of throwing.
            node = node == null ? null : Repo.child(node, key);
        }
        return node;
    }
}
