/*
 * Failure callback that writes the exception's message to the debug log under the LocationERROR
 * tag.
 */
package com.prilenor.dotted.pizza;

import android.util.Log;

import tasks.OnFailureListener;

public final class LocationErrorListener implements OnFailureListener {

    @Override
    public void onFailure(Exception e) {
        Log.d("LocationERROR", e.getMessage());
    }
}
