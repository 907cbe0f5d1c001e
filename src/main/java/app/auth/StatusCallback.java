/*
 * Single-method callback interface through which a Status is handed to the implementer.
 */
package app.auth;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {

    public void onResult(Status status);
}
