// Plain stand-in for Play services location's current-location callback (not served on Maven Central); dead code only.
package geo;

import tasks.CompletionHelper;

public final class CurrentLocationCallback {
    public final LocationClient client;
    public final CompletionHelper completion;

    public CurrentLocationCallback(LocationClient client, CompletionHelper completion) {
        this.client = client;
        this.completion = completion;
    }
}
