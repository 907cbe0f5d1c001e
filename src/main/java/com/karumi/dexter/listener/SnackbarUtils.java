/*
 * Builds a snackbar view under a suitable ancestor of a given view and hands it to the shared
 * SnackbarQueue. show walks up from the view to pick a container, inflates and fills the content
 * layout, and sets up the action button when asked. It then works out the display time from
 * accessibility settings. Under the queue's lock, it either restarts the timeout of the snackbar
 * already showing for the same callback, or records this one as next and asks the queue to show
 * it.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import queue.SnackbarQueue;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.prilenor.dotted.pizza.SnackbarActionListener;

import snackbar.QueuedSnackbar;
import snackbar.SnackbarCallback;
import snackbar.SnackbarDelegate;
import snackbar.SnackbarView;

public class SnackbarUtils {
   /**
    * text always goes to the message view and duration is stored as given. The action button is
    * changed only when both actionText and listener are non-null, and an empty actionText then
    * hides it.
    */
   public static void show(View v, final String text, final int duration, final String actionText,
           final View.OnClickListener listener,
           final SnackbarDelegate delegate)
   {
      // Walk up the hierarchy: a CoordinatorLayout or the content frame wins,
      // any other FrameLayout is remembered as a fallback.
      ViewGroup parent = null;
      while (v != null) {
         if (v instanceof CoordinatorLayout) {
            parent = (ViewGroup) v;
            break;
         }
         if (v instanceof FrameLayout) {
            if (v.getId() == android.R.id.content) {
               parent = (ViewGroup) v;
               break;
            }
            // This does not break, so a CoordinatorLayout or content frame higher up still wins.
            // Otherwise each higher plain FrameLayout replaces the one before. For a view inside
            // FrameLayout A inside FrameLayout B, with neither being the content frame, parent
            // ends as B.
            parent = (ViewGroup) v;
         }
         Object p0 = v.getParent();
         // A parent that is not a View, as at the top of the window's hierarchy, ends the walk.
         v = (View) ((p0 instanceof View) ? p0 : null);
      }
      // Reached when v starts as null, or when neither it nor any ancestor is a CoordinatorLayout
      // or FrameLayout.
      if (parent == null) {
         throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
      }

      final Context context = parent.getContext();
      final LayoutInflater inflater = LayoutInflater.from(context);
      // Only indices 0 and 1 are read; an attribute with no resource gives -1.
      final TypedArray ta = context.obtainStyledAttributes(SnackbarView.styleAttrs);
      final int mBehaviorResId = ta.getResourceId(0, -1);
      final int mContentViewLayoutResId = ta.getResourceId(1, -1);
      ta.recycle();
      // The first layout id is used only when both attributes resolved. With attachToRoot false,
      // parent supplies layout params but the content is not added to it here.
      final SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(mBehaviorResId != -1 && mContentViewLayoutResId != -1 ? 2131492993 : 2131492934, parent, false);
      final SnackbarView snackbar = new SnackbarView(context, parent, content, content);
      ((SnackbarContentLayout) snackbar.container.getChildAt(0)).getMessageView().setText(text);
      snackbar.duration = duration;
      // With either one null, hasAction and the action button are left as they are.
      if (actionText != null && listener != null) {
         final Button actionView = ((SnackbarContentLayout) snackbar.container.getChildAt(0)).getActionView();
         if (TextUtils.isEmpty(actionText)) {
            // 8 is View.GONE, so the hidden button takes no space in the layout.
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
         } else {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
            actionView.setOnClickListener(new SnackbarActionListener(1, snackbar, listener));
         }
      }
      SnackbarQueue manager = SnackbarQueue.getInstance();
      int durationFin;
      // -2 passes through unchanged; it is also the result for an action snackbar under touch
      // exploration before API 29.
      if (snackbar.duration == -2) {
         durationFin = -2;
      } else {
         if (Build.VERSION.SDK_INT >= 29) {
            // The flags are the platform's icons (1) and text (2) content flags, plus controls (4)
            // when there is an action, so the system can lengthen the timeout.
            durationFin = snackbar.accessibilityManager.getRecommendedTimeoutMillis(snackbar.duration,3 | (snackbar.hasAction ? 4 : 0));
         } else if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
            durationFin = -2;
         } else {
            durationFin = snackbar.duration;
         }
      }
      final SnackbarCallback callback = snackbar.managerCallback;
      // Every read and write of the queue's current and next happens inside this lock, so the
      // update cannot interleave with other code holding the same lock.
      synchronized(manager.lock) {
         if(manager.isCurrent(callback)) {
            QueuedSnackbar current = (QueuedSnackbar) manager.current;
            current.duration = durationFin;
            ((Handler)manager.handler).removeCallbacksAndMessages(current);
            manager.scheduleTimeout((QueuedSnackbar) manager.current);
            return;
         } else {
            // If the queued next entry already belongs to this callback, only its duration is
            // updated, so repeated calls do not queue duplicates.
            if(manager.next != null && callback != null && ((QueuedSnackbar) manager.next).callback.get() == callback) {
               ((QueuedSnackbar) manager.next).duration = durationFin;
            } else {
               manager.next = new QueuedSnackbar(durationFin, callback);
            }
            // If nothing is showing, or cancel returns false, current is cleared and showNext runs
            // at once. When cancel returns true, no show happens here.
            if(manager.current == null || !manager.cancel((QueuedSnackbar) manager.current, 4)) {
               manager.current = null;
               manager.showNext();
            }
         }
      }
   }
}
