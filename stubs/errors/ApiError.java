// Stand-in for Play services base's ApiException (not served on Maven Central): a failed call's status.
package errors;

import com.google.android.gms.common.api.Status;

public class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        super(status.code + ": " + (status.message == null ? "" : status.message));
        this.status = status;
    }
}
