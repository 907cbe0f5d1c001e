// Stand-in for Firebase Auth's internal API client (not served on Maven Central): f/b prepare a request
// (app-level / user-level), a runs it and returns its task.
package r3;

import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

public class b_2 {
    final FirebaseAuth auth;

    public b_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public s_2 f(s_2 request) {
        return request;
    }

    public s_2 b(s_2 request) {
        return request;
    }

    public Task a(s_2 prepared, s_2 request) {
        return prepared.run(auth);
    }

    public s_2 prepare(s_2 request) {
        return f(request);
    }

    public Task execute(s_2 prepared, s_2 request) {
        return a(prepared, request);
    }
}
