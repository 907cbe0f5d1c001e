// Stand-in for Firebase Auth's internal API request base (not served on Maven Central): what r3.b_2 runs.
// d is the user a user request works on; e/f/callback are the result callbacks (kept); h the phone
// verification callbacks and i their executor.
package r3;

import app.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class s_2 {
    public m3.h_2 app;
    public FirebaseUser d;
    public Object e, f, callback;
    public final ArrayList<Object> h = new ArrayList<>();
    public Executor i;

    public void c(m3.h_2 app) {
        this.app = app;
    }

    public void setApp(m3.h_2 app) {
        c(app);
    }

    /** Runs the request against the service. */
    public abstract Task run(FirebaseAuth auth);
}
