// Stand-in for OneSignal's lazily created SDK instance holder (OneSignal is not served on Maven Central).
package push;

import com.onesignal.internal.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushSdk {
    public static final Lazy instance = LazyKt.lazy(c_2::new);
}
