/*
 * Static helpers: init does nothing, createClassLoader builds a DelegateLastClassLoader that
 * searches the given path before its parent, and allowWhenLocked lets an activity show above the
 * lock screen.
 */
package app.widgets;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class AppUtils {

    public static void init() {
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String path) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void allowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
