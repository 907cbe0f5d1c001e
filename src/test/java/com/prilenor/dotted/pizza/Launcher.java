package com.prilenor.dotted.pizza;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The start (not a test): launches the manifest's launcher activity with ApplicationClass in the Robolectric host,
 *  follows the screens it opens, and prints the visible texts of the screen it ends on.
 *  Run: mvn -B -q test -Dtest=Launcher */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Resolves the launcher activity the manifest declares for this package.
        ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        Intent intent = launch.setClassName(context, info.activityInfo.name);
        Activity screen = null;
        // Follows at most 5 screen starts, so screens that keep starting one another cannot loop
        // forever. The loop stops early once a screen starts nothing.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> cls;
            try {
                // Screens left out of the build fail here with their class name, instead of
                // failing later inside Robolectric.
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                fail(intent.getComponent().getClassName() + " is not compiled yet (it is in pom.xml's exclusion list)");
                return;
            }
            screen = Robolectric.buildActivity(cls, intent).setup().get();
            // Ten seconds of main-looper time lets delayed work run, including any post that
            // starts the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so inputs still show what they ask for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
