/*
 * Per-child layout data for a CoordinatorLayout parent: gravity, anchor, keyline, inset edges, an
 * optional Behavior, and flags about blocked touches and nested scrolling. The XML constructor
 * reads these from Styleables.coordinatorLayoutParams. When a behavior class name is given, it
 * builds the Behavior by reflection, caching constructors per thread in CoordinatorLayout's static
 * sConstructors field. The copy constructors pass their argument only to the superclass, so every
 * field declared here keeps its initial value.
 */
package app.layout.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.Styleables;
import app.text.TextJoiner;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends MarginLayoutParams {
    public Behavior behavior;
    /**
     * True whenever the XML has a behavior attribute at all, even an empty one that leaves
     * behavior null.
     */
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * -1 is what keyline holds when the XML gives none; anchorId below uses the same default.
     */
    public int keyline = -1;
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public boolean didBlockInteraction;
    public boolean didAcceptNestedScrollTouch;
    public boolean didAcceptNestedScrollNonTouch;
    public View anchorView;
    public View dodgeView;
    /**
     * Final and allocated once, so its bounds are changed in place rather than replaced.
     */
    public final Rect insetsRect = new Rect();
    public int insetTop;
    public int insetLeft;

    public LayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
        super(-2, -2);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices read below are positions in this styleable array and must stay in step with
        // its order.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.coordinatorLayoutParams);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.anchorGravity = a.getInteger(2, 0);
        this.keyline = a.getInteger(6, -1);
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        this.behaviorResolved = a.hasValue(3);
        if (this.behaviorResolved) {
            String coordinatorClassName = a.getString(3);
            String str = CoordinatorLayout.class.getPackage().getName();
            if (TextUtils.isEmpty(coordinatorClassName)) {
                this.behavior = null;
            } else {
                if (coordinatorClassName.startsWith(".")) {
                    // Relative class names are resolved against the application package
                    coordinatorClassName = context.getPackageName() + coordinatorClassName;
                } else if (coordinatorClassName.indexOf(46) < 0) {
                    // No package given: fall back to the widget package, if any
                    String fullBehaviorPackageName = CoordinatorLayout.class.getPackage().getName();
                    if (!TextUtils.isEmpty(fullBehaviorPackageName)) {
                        // Example: a bare name Foo becomes androidx.coordinatorlayout.widget.Foo,
                        // and with app package p a relative name .Foo becomes p.Foo.
                        coordinatorClassName = fullBehaviorPackageName + "." + coordinatorClassName;
                    }
                }
                try {
                    // The ThreadLocal gives each thread its own map, keyed by the fully qualified
                    // class name, so each constructor is looked up once per thread.
                    ThreadLocal constructorCache = (ThreadLocal) app.dispatch2.LibraryFields.get(CoordinatorLayout.class, "sConstructors");
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(coordinatorClassName);
                    if (constructor == null) {
                        // The class is loaded without being initialised. It must have a public
                        // (Context, AttributeSet) constructor, or getConstructor throws and the
                        // wrapper below reports it.
                        constructor = Class.forName(coordinatorClassName, false, context.getClassLoader())
                                .getConstructor(Context.class, AttributeSet.class);
                        constructor.setAccessible(true);
                        constructors.put(coordinatorClassName, constructor);
                    }
                    this.behavior = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure, from a missing class to a throwing constructor, is rethrown
                    // with the resolved name so the error shows which class was tried.
                    throw new RuntimeException(TextJoiner.join("Could not inflate Behavior subclass ", coordinatorClassName), e);
                }
            }
        }
        a.recycle();
        if (this.behavior != null) {
            // Runs only when a behavior was actually built, after the TypedArray has been
            // released.
            this.behavior.onAttached(this);
        }
    }

    public LayoutParams(LayoutParams layoutParams) {
        super((MarginLayoutParams) layoutParams);
    }

    public LayoutParams(MarginLayoutParams layoutParams) {
        super(layoutParams);
    }

    public LayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    /**
     * 0 reads the touch flag, 1 reads the non-touch flag, and any other value gives false.
     */
    public final boolean isNestedScrollAccepted(int type) {
        switch (type) {
            case 0:
                return this.didAcceptNestedScrollTouch;
            case 1:
                return this.didAcceptNestedScrollNonTouch;
            default:
                return false;
        }
    }
}
