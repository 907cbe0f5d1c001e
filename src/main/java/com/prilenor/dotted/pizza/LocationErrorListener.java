package com.prilenor.dotted.pizza;

import android.util.Log;

import K2.f_2;

/**
 * Writes location failures to the debug log and does nothing else.
 */
public final class LocationErrorListener implements f_2 {

    @Override
    public void c(Exception e) {
        // Only the exception message is logged, not the stack trace.
        Log.d("LocationERROR", e.getMessage());
    }
}
