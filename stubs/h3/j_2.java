// Plain stand-in for a Play Core internal (Play Core in-app update is not served on Maven Central); dead code only.
package h3;

import android.content.Context;

public final class j_2 {
    public final Context context;

    public j_2(Context context) {
        this.context = context;
    }
}
