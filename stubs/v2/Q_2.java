// Stand-in for Firebase Auth's phone verification request parameters (not served on Maven Central).
package v2;

public class Q_2 {
    public final String phone;
    public final long timeout;
    public final boolean requireSmsValidation;
    public final String token, tenant, locale;

    public Q_2(String phone, long timeout, boolean requireSmsValidation, String token, String tenant, String locale) {
        this.phone = phone;
        this.timeout = timeout;
        this.requireSmsValidation = requireSmsValidation;
        this.token = token;
        this.tenant = tenant;
        this.locale = locale;
    }
}
