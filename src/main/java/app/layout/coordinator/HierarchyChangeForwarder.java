/*
 * Hierarchy listener whose behaviour is picked by type. With type 0 the target is a
 * CoordinatorLayout. An add is passed on to the listener held in its mOnHierarchyChangeListener
 * field. A removal first calls onChildViewsChanged with 2 by reflection and is then passed on. Any
 * other type makes both callbacks call invalidateVisibility on a FastScroller target. The type
 * must match the target's class, because each branch casts the target and a mismatch throws
 * ClassCastException.
 */
package app.layout.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Read in both callbacks: 0 needs a CoordinatorLayout target, and any other value needs a
     * FastScroller target.
     */
    public final int type;
    public final ViewGroup target;

    public HierarchyChangeForwarder(ViewGroup viewGroup, int i) {
        this.type = i;
        this.target = viewGroup;
    }

    public final void onChildViewAdded(View view, View view2) {
        ViewGroup viewGroup = this.target;
        switch (type) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewGroup;
                // The field is read on every callback, so a listener set after this forwarder was
                // built is still reached. When the field is null, the add goes nowhere.
                android.view.ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = (android.view.ViewGroup.OnHierarchyChangeListener) app.dispatch2.LibraryFields.get(coordinatorLayout, "mOnHierarchyChangeListener");
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;
            // Every type other than 0 treats the target as a FastScroller (the country picker's, from
            // the ccp library) and has it work out its visibility again for both adds and removals.
            default:
                app.dispatch2.LibraryFields.call((FastScroller) viewGroup, "invalidateVisibility");
                return;
        }

    }

    public final void onChildViewRemoved(View view, View view2) {
        ViewGroup viewGroup = this.target;
        switch (type) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewGroup;
                // Unlike an add, a removal updates the layout's child state before the outer
                // listener hears of it.
                app.dispatch2.LibraryFields.call(coordinatorLayout, "onChildViewsChanged", 2);
                android.view.ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = (android.view.ViewGroup.OnHierarchyChangeListener) app.dispatch2.LibraryFields.get(coordinatorLayout, "mOnHierarchyChangeListener");
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            default:
                app.dispatch2.LibraryFields.call((FastScroller) viewGroup, "invalidateVisibility");
                return;
        }

    }
}
