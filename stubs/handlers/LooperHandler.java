// Stand-in for Play services base's internal Handler subclass (a Handler on a given Looper; not served on Maven Central).
package handlers;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    public LooperHandler(Looper looper, int kind, boolean async) {
        this(looper, kind);
    }
}
