// Stand-in for Play Core's app-update component (Play Core in-app update is not served on Maven Central): k makes
// the update manager for the context.
package h3;

import android.content.Context;

import f.a_2;
import i3.c_2;

public final class d_2 {
    public final c_2 k;

    public d_2(a_2 contextModule) {
        Context context = (Context) contextModule.l_3;
        k = () -> new e_2(new i(context), context);
    }
}
