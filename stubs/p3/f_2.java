// Stand-in for Firebase Auth's internal sign-in result callback (not served on Maven Central); the requests
// carry it, the stand-in client updates the signed-in user itself.
package p3;

import com.google.firebase.auth.FirebaseAuth;

public class f_2 {
    public final FirebaseAuth auth;
    public final int kind;

    public f_2(FirebaseAuth auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }
}
