// Plain stand-in for Firebase Auth internal named only by dead library code (not served on Maven Central).
package authclient;

import com.google.android.gms.common.api.Status;

public class StatusMapper {
    public static Exception toException(Status status) {
        return new Exception(status.message);
    }
}
