/*
 * Sets up the push SDK when the application process starts: verbose logging first, then
 * initialization with this context and the app id, then opting in the current user's push
 * subscription.
 */
package com.prilenor.dotted.pizza;

import android.app.Application;

import debug.DebugLevel;
import debug.DebugSettings;
import kotlin.Lazy;
import logging.DebugSettingsImpl;
import push.PushSdk;

public class ApplicationClass extends Application {
   private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
   
   @Override
   public final void onCreate() {
      super.onCreate();
      // Each step calls sdk.getValue(), which returns the same lazily created instance each time.
      // The log level is set before initWithContext, so logging during init is already verbose.
      Lazy sdk = PushSdk.instance;
      DebugSettings debug = ((com.onesignal.internal.c_2) sdk.getValue()).getDebug();
      DebugLevel level = DebugLevel.VERBOSE;
      ((DebugSettingsImpl) debug).setLogLevel(level);
      ((com.onesignal.internal.c_2) sdk.getValue()).initWithContext(this , ONESIGNAL_APP_ID);
      ((com.onesignal.user.internal.b_2) ((com.onesignal.user.internal.h_2) ((com.onesignal.internal.c_2) sdk.getValue())
              .getUser()).getPushSubscription()).optIn();
   }
}
