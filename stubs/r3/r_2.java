// Stand-in for Firebase Auth's PhoneAuthActivityStopCallback (not served on Maven Central): keeps the callbacks
// of a phone verification with the activity's lifecycle fragment.
package r3;

import java.util.List;

public class r_2 {
    public final Object fragment;
    public final List<Object> callbacks;

    public r_2(Object fragment, List<Object> callbacks) {
        this.fragment = fragment;
        this.callbacks = callbacks;
    }
}
