/*
 * Holds one deferred action whose fields mean different things depending on kind. For kind 0, tag
 * is a String used in log messages, timer is a java.util.Timer, delay is the timer delay in
 * milliseconds, and DelayedTask reads animatorListener as a Context; reset reschedules a
 * DelayedTask and cancel stops the timer. For kind 1, items is a list of ViewAnimator, delay is an
 * animation duration, timer holds an Interpolator and tag holds an AnimatorProxyListener; start
 * launches each animation once and cancel stops them.
 */
package async;

import animation.AnimatorProxyListener;

import android.view.View;
import android.view.animation.Interpolator;

import logging.Logger;

import views.ViewAnimator;
import views.ViewAnimatorListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

/**
 * Kind 0 runs a task after a timer delay; kind 1 drives a set of view animations.
 */
public final class DelayedOperation {

    public static final int KIND_PLAIN = 0;

    public final int kind;

    public Object tag;

    public Object items;

    /**
     * start returns early once this is true, reset does nothing until it is true, and cancel
     * clears it.
     */
    public boolean active;

    public Object animatorListener;

    public long delay;

    public Object timer;

    /**
     * Only kind 1 sets fields here; a kind 0 instance starts with null fields and a delay of 0.
     */
    public DelayedOperation(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delay = -1L;
                tag = new AnimatorProxyListener(this);
                items = new ArrayList();
                break;
        }
    }

    public void cancel() {
        switch (kind) {
            case KIND_PLAIN:
                // The Timer is dropped after cancelling, because a cancelled java.util.Timer
                // cannot schedule again and reset creates a new one.
                if ((Timer)timer != null) {
                    Logger.log("c", "cancelled delayed operation with tag: " + (String)tag);
                    ((Timer)timer).cancel();
                    timer = null;
                }
                active = false;
                break;
            default:
                // Animators are cancelled only while active, so a second cancel does nothing.
                if (active) {
                    Iterator iterator = ((ArrayList)items).iterator();
                    while (iterator.hasNext())
                        ((ViewAnimator) iterator.next()).cancel();
                    active = false;
                }
                return;
        }
    }

    public void reset() {
        if (!active) {
            return;
        }
        // Cancelling the pending timer first means only the latest reset fires. For example, with
        // delay 500, a reset at 300 ms moves execution to 800 ms.
        Timer timer = (Timer)this.timer;
        if (timer != null) {
            timer.cancel();
        }
        Logger.log("c", "resetting delayed operation with tag: " + (String)tag);
        Timer timer2 = new Timer();
        this.timer = timer2;
        timer2.schedule(new DelayedTask(this), delay);
    }

    public void start() {
        Iterator i;
        if (active) {
            return;
        }
        for (i = ((ArrayList)items).iterator(); i.hasNext();) {
            ViewAnimator animator = (ViewAnimator)i.next();
            // A negative value, such as the kind 1 default of -1, leaves the animator's own
            // duration in place.
            long dur = delay;
            if (dur >= 0L) {
                animator.setDuration(dur);
            }
            Object interpolator = (Interpolator)timer;
            if (interpolator != null) {
                View view = (View)animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator((Interpolator)(interpolator));
                }
            }
            // This field is only tested for null; the AnimatorProxyListener held in tag is what
            // gets attached.
            interpolator = animatorListener;
            if ((ViewAnimatorListener)interpolator != null) {
                animator.setListener(
                        (AnimatorProxyListener)tag
                );
            }
            interpolator = animator.viewRef.get();
            if ((View)interpolator != null) {
                ((View)interpolator).animate().start();
            }
        }
        active = true;
    }
}
