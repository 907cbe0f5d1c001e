// Stand-in for Play services base's GoogleApi.Settings (not served on Maven Central).
package api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
