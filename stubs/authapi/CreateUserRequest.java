// Stand-in for Firebase Auth's internal create-user (e-mail/password) request (not served on Maven Central).
package authapi;

import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

public class CreateUserRequest extends r3.s_2 {
    final String email, password, tenant;

    public CreateUserRequest(String email, String password, String tenant) {
        this.email = email;
        this.password = password;
        this.tenant = tenant;
    }

    @Override
    public Task run(FirebaseAuth auth) {
        return auth.createUser(email, password);
    }
}
