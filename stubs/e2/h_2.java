// Stand-in for Play services base's LifecycleFragment (not served on Maven Central): lifecycle callbacks kept by tag
// for one activity.
package e2;

import android.app.Activity;

import java.util.HashMap;

public final class h_2 {
    public final Activity activity;
    public final HashMap<String, Object> callbacks = new HashMap<>();

    public h_2(Activity activity) {
        this.activity = activity;
    }

    /** The callback of this type kept under the tag, or null. */
    public Object b(Class<?> type, String tag) {
        Object callback = callbacks.get(tag);
        return type.isInstance(callback) ? callback : null;
    }
}
