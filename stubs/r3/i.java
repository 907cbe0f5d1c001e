// Stand-in for Firebase Auth's internal e-mail/password sign-in request (not served on Maven Central).
package r3;

import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

public class i extends s_2 {
    final String email, password, tenant;

    public i(int kind, String email, String password, String tenant) {
        this.email = email;
        this.password = password;
        this.tenant = tenant;
    }

    @Override
    public Task run(FirebaseAuth auth) {
        return auth.signInWithPassword(email, password);
    }
}
