// Stand-in for Firebase Storage's ExponentialBackoffSender (not served on Maven Central): holds what a
// network request would use; nothing is sent here.
package network;

import android.content.Context;

public class RetrySender {
    public static final Object sharedState = new Object(), clock = sharedState;

    public final Context context;
    public final auth.TokenProvider tokenProvider;
    public final long retryMillis;

    public RetrySender(Context context, auth.TokenProvider tokenProvider, long retryMillis) {
        this.context = context;
        this.tokenProvider = tokenProvider;
        this.retryMillis = retryMillis;
    }
}
