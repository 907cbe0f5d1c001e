/*
 * Registers a back-invoked callback on the dispatcher at overlay priority 1000000, ahead of
 * lower-priority callbacks.
 */
package accessibility;

import android.window.OnBackInvokedDispatcher;

public abstract class BackCompat {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, androidx.activity.o onBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(/* PRIORITY_OVERLAY */1000000, onBackInvokedCallback);
    }
}
