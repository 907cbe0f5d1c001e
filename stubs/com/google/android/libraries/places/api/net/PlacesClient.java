// Stand-in for Google Places' PlacesClient (Places SDK is not served on Maven Central).
package com.google.android.libraries.places.api.net;

import android.content.Context;

/**
 * In the Places SDK, PlacesClient is an interface, not a class.
 */
public final class PlacesClient {
    public final Context context;
    public final String apiKey;

    public PlacesClient(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }
}
