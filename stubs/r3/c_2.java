// Stand-in for Firebase Auth's internal requests built from a value and a kind (not served on Maven Central):
// (idToken, 3) sends the verification mail to the user d, (email, 4) changes d's e-mail, (phone options)
// sends an SMS code to the callbacks in h.
package r3;

import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

public class c_2 extends s_2 {
    public final Object s;
    final int kind;
    public boolean n;
    public q2.f_2 b;
    public q2.e_2 g;

    public c_2(String value, int kind) {
        this.s = value;
        this.kind = kind;
    }

    public c_2(v2.Q_2 options) {
        this.s = options;
        this.kind = 0;
    }

    @Override
    public Task run(FirebaseAuth auth) {
        switch (kind) {
            case 3:
                return auth.sendVerification(d);
            case 4:
                return auth.updateEmail(d, (String) s);
            default:
                return auth.verifyPhone(((v2.Q_2) s).phone, h, i);
        }
    }
}
