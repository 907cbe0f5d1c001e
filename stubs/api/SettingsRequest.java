// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package api;

public class SettingsRequest {
    public static class Settings {
        public String userId;
        public boolean enabled;
    }

    public Object handler, callbacks;
    public boolean useLegacyCall;
    public final Settings payload = new Settings();
    public final ApiRequest.User user = new ApiRequest.User();
}
