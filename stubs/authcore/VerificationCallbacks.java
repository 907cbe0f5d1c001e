// Stand-in for Firebase Auth's PhoneAuthProvider.OnVerificationStateChangedCallbacks (not served on Maven
// Central). The stand-in service only sends codes, so it calls onCodeSent; subclasses override what they handle.
package authcore;

public abstract class VerificationCallbacks extends authmodel.PhoneResult {
    public void onCodeSent(String verificationId, Object resendToken) {
    }
}
