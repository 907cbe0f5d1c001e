// Stand-in for Firebase Auth's internal update-phone-number request on the user d (not served on Maven Central).
package r3;

import authcore.PhoneCredential;
import com.google.firebase.auth.FirebaseAuth;
import tasks.Task;

public class f_2 extends s_2 {
    final PhoneCredential credential;

    public f_2(PhoneCredential credential, int kind) {
        this.credential = credential;
    }

    @Override
    public Task run(FirebaseAuth auth) {
        return auth.updatePhone(d, credential);
    }
}
