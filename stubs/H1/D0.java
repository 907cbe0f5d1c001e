// Stand-in for Google Mobile Ads' initialization runnable (play-services-ads is not served on Maven Central).
package H1;

import android.content.Context;

public final class D0 implements Runnable {
    public final F0_2 manager;
    public final Context context;
    public final int kind;

    public D0(F0_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.p(context);
    }
}
