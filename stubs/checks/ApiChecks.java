// Stand-in for Play services base's ApiExceptionUtil (not served on Maven Central).
package checks;

import com.google.android.gms.common.api.Status;

import errors.ApiError;

public final class ApiChecks {
    /**
     * Always builds a plain ApiError, unlike Play services' ApiExceptionUtil, which returns a
     * ResolvableApiException when the status has a resolution.
     */
    public static ApiError exceptionFromStatus(Status status) {
        return new ApiError(status);
    }
}
