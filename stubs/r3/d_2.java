// Stand-in for Firebase Auth's internal reload request on the user d (not served on Maven Central).
package r3;

import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

public class d_2 extends s_2 {
    public d_2(int kind, int flags) {
    }

    @Override
    public Task run(FirebaseAuth auth) {
        return auth.reload(d);
    }
}
