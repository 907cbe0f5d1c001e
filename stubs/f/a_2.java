// Stand-in for Play Core's context module (Play Core in-app update is not served on Maven Central).
package f;

import android.content.Context;

public final class a_2 {
    public final Object l_3;
    public final int kind;

    public a_2(Context context, int kind) {
        this.l_3 = context;
        this.kind = kind;
    }
}
