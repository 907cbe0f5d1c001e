// Stand-in for Firebase Auth's continuation that sends the verification mail once the user's id token is
// fetched (not served on Maven Central).
package e3;

import app.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

public class g_2 implements tasks.Continuation {
    public final FirebaseUser user;
    public final int kind;

    public g_2(FirebaseUser user, int kind) {
        this.user = user;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        FirebaseAuth auth = FirebaseAuth.getInstance(m3.h_2.f(user.m));
        r3.s_2 request = new r3.c_2(((p3.k_2) task.getResult()).a, 3);
        request.c(auth.a);
        request.d = user;
        return auth.e.a(auth.e.b(request), request);
    }
}
