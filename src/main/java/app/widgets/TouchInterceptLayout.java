/*
 * RelativeLayout that hands each intercepted touch event to a TouchHelper while not blocked and
 * never takes events away from its children.
 */
package app.widgets;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import touch.TouchHelper;

/** Forwards touches to {@link TouchHelper} unless {@link #blocked} is set. */
public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchHelper touchHelper;

    public boolean blocked;

    /**
     * Creates the helper and fills its three string fields from t1, t2 and t3, in that order.
     */
    public TouchInterceptLayout(Context context, String t1, String t2, String t3) {
        super(context);
        TouchHelper helper = new TouchHelper(context);
        helper.first = t1;
        touchHelper = helper;
        touchHelper.second = t2;
        touchHelper.third = t3;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!blocked) {
            touchHelper.handle(event);
        }
        // Always false, so children still receive every gesture and the helper only observes it.
        return false;
    }
}
