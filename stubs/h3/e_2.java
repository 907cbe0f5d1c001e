// Stand-in for Play Core's AppUpdateManager (Play Core in-app update is not served on Maven Central).
package h3;

import android.content.Context;

public final class e_2 {
    public final i a;
    public final Context b;

    public e_2(i service, Context context) {
        this.a = service;
        this.b = context;
    }
}
