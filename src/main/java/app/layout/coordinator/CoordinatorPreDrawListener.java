/*
 * Pre-draw hook for a CoordinatorLayout. Before each frame it reflectively calls the layout's
 * onChildViewsChanged with 0, then lets the frame draw.
 */
package app.layout.coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout layout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    public final boolean onPreDraw() {
        app.dispatch2.LibraryFields.call(this.layout, "onChildViewsChanged", 0);
        // Returning true lets this frame draw; false would cancel it.
        return true;
    }
}
