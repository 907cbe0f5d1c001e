// Stand-in for Firebase Auth's PhoneAuthCredential (not served on Maven Central): a verification id and the
// SMS code typed for it.
package authcore;

public class PhoneCredential implements Cloneable {
    public final String verificationId, smsCode, phoneNumber, temporaryProof, mfaEnrollmentId;
    public final boolean hasVerificationProof, autoCreate;

    public PhoneCredential(String verificationId, String smsCode, boolean hasVerificationProof, String phoneNumber,
                           boolean autoCreate, String temporaryProof, String mfaEnrollmentId) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.hasVerificationProof = hasVerificationProof;
        this.phoneNumber = phoneNumber;
        this.autoCreate = autoCreate;
        this.temporaryProof = temporaryProof;
        this.mfaEnrollmentId = mfaEnrollmentId;
    }

    @Override
    public PhoneCredential clone() {
        return new PhoneCredential(verificationId, smsCode, hasVerificationProof, phoneNumber, autoCreate, temporaryProof, mfaEnrollmentId);
    }
}
