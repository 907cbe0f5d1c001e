// Stand-in for Play services base's Api.ApiOptions.NoOptions (not served on Maven Central).
package api;

public final class ApiOptionsHolder {
    public static final ApiOptionsHolder NONE = new ApiOptionsHolder();
}
