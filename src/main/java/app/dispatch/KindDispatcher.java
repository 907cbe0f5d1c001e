/*
 * Implements many single-method callback interfaces in one class; each override casts target to
 * the type it expects and forwards the call, so an instance only works for the methods that match
 * the object it was built with. The kind field is read only by the one-argument constructor and by
 * t, where it picks which request layout is written to a remote service. The other overrides
 * include menu callbacks that pass events on to a presenter or toolbar, and an insets listener
 * that sets a view's margins and keeps a guard view in step. There are also factories that build
 * objects from the target, and task continuations.
 */
package app.dispatch;

import O.G_2;
import O.J_2;
import O.ViewCompat;
import O.g0_2;
import O.h0_2;
import O.i0_2;
import O.j0_2;
import O.WindowInsetsCompat;
import O.v_2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.O_2;

import com.google.android.gms.internal.ads.J5_2;
import com.google.android.gms.internal.ads.Mj;
import com.google.firebase.auth.FirebaseAuth;

import e4.o;
import e4.p_2;
import e4.q_2;

import f2.Preconditions;
import f2.r_2;

import h.x_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import k.C_2;

import l.U0_2;
import l.e1_2;
import l.f1_2;

import r3.s_2;

import v2.B_2;
import v2.E_2;
import v2.Q_2;
import v2.T_2;
import v2.z_2;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and {@code target} holds the object it acts on.
 */
public final class KindDispatcher implements o, v_2, U0_2, e2.m_2, i3.c_2, e6.b_2, k.v_2, k.i, l4.m_2,
        tasks.Continuation, m6.a_2, tasks.OnCanceledListener, e2.j_2 {
    /**
     * Set by the creator. It is read only by the one-argument constructor and by t; every other
     * method ignores it.
     */
    public final int kind;
    /**
     * Each override casts this to its own expected type, so calling a method that does not match
     * the stored object fails with ClassCastException. The field is public and not final, so it
     * can be replaced after construction.
     */
    public Object target;

    /**
     * Creates an instance from a kind alone. Kind 18 fills target from y1.a_2.a; kind 19 and every
     * other kind leave target null.
     */
    public KindDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                p0.i value = y1.a_2.a;
                this.target = value;
                break;
            case 19:
                this.target = null;
                break;
        }
    }

    @Override
    public void a(k.k_2 menu, boolean allMenusAreClosing) {
        // Only a C_2 menu gets c(false) called on what z.k() returns; other menu types skip
        // straight to the callback.
        if (menu instanceof C_2) {
            ((C_2) menu).z.k().c(false);
        }
        // The target must be an l.l_2. Its field o may be null, and then the close event goes no
        // further.
        k.v_2 callback = ((l.l_2) target).o;
        if (callback != null) {
            callback.a(menu, allMenusAreClosing);
        }
    }

    /**
     * Stores result in the C2.e_2 holder, then calls b() on each queued n2.h_2 in list order. The
     * queue is cleared only after the loop, so every entry queued before this call runs exactly
     * once; holder.c must be a LinkedList or the cast fails.
     */
    public void finish(Mj result) {
        C2.e_2 holder = (C2.e_2) this.target;
        holder.a = result;
        Iterator iterator = ((LinkedList) holder.c).iterator();
        while (iterator.hasNext()) {
            ((n2.h_2) iterator.next()).b();
        }
        ((LinkedList) holder.c).clear();
        // Field b is cleared last, after all queued entries have run.
        holder.b = null;
    }

    /**
     * Sets the top, left and right margins of view F to the insets that container K lets through,
     * creates or resizes guard view M to match, and sets the guard's visibility. When a guard
     * exists and flag R is false, the top inset passed on becomes 0. If that changes the top, a
     * copy of the insets with the new top is built. Finally G_2.b is applied to the platform
     * insets, and its result replaces the return value only when it differs.
     */
    @Override
    public WindowInsetsCompat e(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result = windowInsetsCompat;
        // oldTop and newTop start equal. newTop changes only when a guard takes the top inset, and
        // that decides at the end whether a new insets object is built.
        int oldTop = windowInsetsCompat.d();
        x_2 snackbar = (x_2) this.target;
        int newTop = windowInsetsCompat.d();
        View modeView = snackbar.F;
        int showGuard;
        // Without margin layout params no margins can be set, so the guard is hidden and the
        // insets pass through unchanged except for the final step.
        if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) snackbar.F.getLayoutParams();
            boolean mapped = snackbar.F.isShown();
            // Records whether lp was edited and needs setLayoutParams. It starts at 1 so that the
            // hidden-view branch, which zeroes topMargin, still applies its change.
            int updateLayout = 1;
            if (mapped) {
                // Both Rects are allocated on the first shown pass and reused on every later one.
                if (snackbar.m0 == null) {
                    snackbar.m0 = new Rect();
                    snackbar.n0 = new Rect();
                }
                Rect inRect = snackbar.m0;
                Rect outRect = snackbar.n0;
                // The raw left, top, right and bottom insets go into inRect. The values read back
                // from inRect after the container's fit computation become the new margins.
                inRect.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(), windowInsetsCompat.a());
                ViewGroup container = snackbar.K;
                // From API 29 the helper e1_2.a is called directly. On older levels the View
                // method is looked up by reflection, at most once per process.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean tried = f1_2.a;
                    e1_2.a(container, inRect, outRect);
                } else {
                    Method method;
                    // Older platforms only expose computeFitSystemWindows through reflection
                    if (!f1_2.a) {
                        // The flag is set before the lookup, so a failed lookup is never retried.
                        // f1_2.b then stays null and the call below is skipped.
                        f1_2.a = true;
                        try {
                            Class[] paramTypes = new Class[2];
                            paramTypes[0] = Rect.class;
                            paramTypes[1] = Rect.class;
                            f1_2.b = View.class.getDeclaredMethod("computeFitSystemWindows", paramTypes);
                            if (!f1_2.b.isAccessible()) {
                                f1_2.b.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    method = f1_2.b;
                    if (method != null) {
                        try {
                            Object[] args = new Object[2];
                            args[0] = inRect;
                            args[1] = outRect;
                            // A failure here is only logged, and inRect keeps the raw inset
                            // values.
                            method.invoke(container, args);
                        } catch (Exception e2) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2);
                        }
                    }
                }
                int insetTop = inRect.top;
                int insetLeft = inRect.left;
                int insetRight = inRect.right;
                ViewGroup rootContainer = snackbar.K;
                WeakHashMap weakHashMap = ViewCompat.a;
                // The root container's left and right insets become the guard's side margins. When
                // J_2.a returns null, both are 0.
                WindowInsetsCompat rootInsets = J_2.a(rootContainer);
                int leftNavPadding = rootInsets == null ? 0 : rootInsets.b();
                int rightNavPadding = rootInsets == null ? 0 : rootInsets.c();
                int marginsChanged;
                // Margins are written only when one of them differs. Otherwise marginsChanged
                // stays 0 and setLayoutParams is skipped, which avoids a layout pass for unchanged
                // insets.
                if (lp.topMargin == insetTop && lp.leftMargin == insetLeft && lp.rightMargin == insetRight) {
                    marginsChanged = 0;
                } else {
                    lp.topMargin = insetTop;
                    lp.leftMargin = insetLeft;
                    lp.rightMargin = insetRight;
                    marginsChanged = 1;
                }
                Context context = snackbar.u;
                // The guard is created only when the top inset is positive. It starts GONE (8),
                // spans the full width (-1 is MATCH_PARENT), has a height equal to the top margin,
                // uses gravity 51 (TOP | LEFT), and is appended to K.
                if (insetTop > 0 && snackbar.M == null) {
                    snackbar.M = new View(context);
                    snackbar.M.setVisibility(8);
                    FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-1, lp.topMargin, 51);
                    contentParams.leftMargin = leftNavPadding;
                    contentParams.rightMargin = rightNavPadding;
                    snackbar.K.addView(snackbar.M, -1, contentParams);
                } else {
                    // An existing guard is updated only when its height or a side margin differs.
                    // For example, a top inset changing from 48 to 72 resizes it to 72.
                    View guardView = snackbar.M;
                    if (guardView != null) {
                        ViewGroup.MarginLayoutParams contentLp = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                        if (contentLp.height != lp.topMargin || contentLp.leftMargin != leftNavPadding || contentLp.rightMargin != rightNavPadding) {
                            contentLp.height = lp.topMargin;
                            contentLp.leftMargin = leftNavPadding;
                            contentLp.rightMargin = rightNavPadding;
                            snackbar.M.setLayoutParams(contentLp);
                        }
                    }
                }
                View guard = snackbar.M;
                int hasGuard = 1;
                if (guard == null) {
                    hasGuard = 0;
                }
                // Only a guard that is not currently VISIBLE (0) is tinted. Bit 8192 of the
                // window's system UI visibility, the light status bar flag, selects which of two
                // color resources is used.
                if (hasGuard != 0 && guard.getVisibility() != 0) {
                    View guardToTint = snackbar.M;
                    guardToTint.setBackgroundColor(E.b_2.a(context, (guardToTint.getWindowSystemUiVisibility() & 8192) != 0 ? 2131034118 : 2131034117));
                }
                // With R false and a guard present, the guard covers the top area, so newTop
                // becomes 0 and the top inset is not passed on.
                if (!snackbar.R && hasGuard != 0) {
                    newTop = 0;
                }
                // After this branch, showGuard is 1 whenever a guard exists and F is shown, and
                // updateLayout reflects only the margin comparison.
                showGuard = hasGuard;
                updateLayout = marginsChanged;
            } else if (lp.topMargin != 0) {
                lp.topMargin = 0;
                showGuard = 0;
            } else {
                showGuard = 0;
                updateLayout = 0;
            }
            if (updateLayout != 0) {
                snackbar.F.setLayoutParams(lp);
            }
        } else {
            showGuard = 0;
        }
        // Visibility is set on every pass: VISIBLE (0) when showGuard is set, otherwise GONE (8).
        View statusGuard = snackbar.M;
        if (statusGuard != null) {
            statusGuard.setVisibility(showGuard != 0 ? 0 : 8);
        }
        // Builds a copy with left, right and bottom kept and only the top replaced, using the
        // builder for the running API level. For example, insets (0, 63, 0, 0) with a guard and R
        // false become (0, 0, 0, 0).
        if (oldTop != newTop) {
            int leftInset = windowInsetsCompat.b();
            int rightInset = windowInsetsCompat.c();
            int bottomInset = windowInsetsCompat.a();
            j0_2 builder;
            if (Build.VERSION.SDK_INT >= 30) {
                builder = new i0_2(windowInsetsCompat);
            } else if (Build.VERSION.SDK_INT >= 29) {
                builder = new h0_2(windowInsetsCompat);
            } else {
                builder = new g0_2(windowInsetsCompat);
            }
            builder.d(G.c_2.a(leftInset, newTop, rightInset, bottomInset));
            result = builder.b();
        }
        WeakHashMap weakHashMap2 = ViewCompat.a;
        // When f() returns null, the step below is skipped and result is returned as it is.
        WindowInsets windowInsets = result.f();
        if (windowInsets != null) {
            WindowInsets platformInsets = G_2.b(view, windowInsets);
            // The converted insets replace result only when G_2.b returned something unequal to
            // the input. Otherwise the existing wrapper is kept.
            if (!platformInsets.equals(windowInsets)) {
                result = WindowInsetsCompat.g(platformInsets, view);
            }
        }
        return result;
    }

    /**
     * Called when a submenu opens. It returns false without notifying anyone when the submenu is
     * host.m. Otherwise it stores field A.a of the submenu, which must be a C_2, in host.I and
     * returns the callback's answer, or false when no callback is set.
     */
    @Override
    public boolean g(k.k_2 subMenu) {
        l.l_2 host = (l.l_2) this.target;
        if (subMenu == host.m) {
            return false;
        }
        host.I = ((C_2) subMenu).A.a;
        k.v_2 callback = host.o;
        return callback != null ? callback.g(subMenu) : false;
    }

    /**
     * Builds a v1.b_2 from the clock supplied by the target and a table with one entry for each of
     * DEFAULT, HIGHEST and VERY_LOW. Each entry holds two Long values and a flag set, and only
     * VERY_LOW carries a flag, DEVICE_IDLE.
     */
    @Override
    public Object get() {
        y1.b_2 clock = (y1.b_2) ((m6.a_2) target).get();
        HashMap backends = new HashMap();
        m1.d_2 priority = m1.d_2.DEFAULT;
        Long valueOf = Long.valueOf(30000);
        Long valueOf2 = Long.valueOf(86400000);
        Set s = Collections.emptySet();
        if (s == null) {
            throw new NullPointerException("Null flags");
        }
        backends.put(priority, new v1.c_2(valueOf, valueOf2, s));

        priority = m1.d_2.HIGHEST;
        valueOf = Long.valueOf(1000);
        valueOf2 = Long.valueOf(86400000);
        s = Collections.emptySet();
        if (s == null) {
            throw new NullPointerException("Null flags");
        }
        backends.put(priority, new v1.c_2(valueOf, valueOf2, s));

        priority = m1.d_2.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        valueOf = Long.valueOf(86400000);
        valueOf2 = Long.valueOf(86400000);
        v1.e_2[] flags = new v1.e_2[]{v1.e_2.DEVICE_IDLE};
        // The flag set is wrapped as unmodifiable, so it cannot be changed through the stored
        // entry.
        s = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
        if (s == null) {
            throw new NullPointerException("Null flags");
        }
        backends.put(priority, new v1.c_2(valueOf, valueOf2, s));
        // The clock is checked before the table size, so a null clock fails with
        // NullPointerException even if the table is complete.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        } else if (backends.keySet().size() < m1.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        } else {
            new HashMap();
            return new v1.b_2(clock, backends);
        }
    }

    /**
     * Calls a(task) on the shared e4.l_2.c instance with the q_2 target, then reports that same
     * task to the listener. Because of this order, a() has already run by the time onComplete sees
     * the task.
     */
    @Override
    public void h(Object onCompleteListener, p_2 message) {
        tasks.OnCompleteListener listener = (tasks.OnCompleteListener) onCompleteListener;
        HashMap pending = q_2.x;
        e4.l_2 m = e4.l_2.c;
        q_2 task = (q_2) this.target;
        m.a(task);
        listener.onComplete(task);
    }

    /**
     * Ignores its argument and calls zzb() on field l of the w2.m_2 target.
     */
    @Override
    public void i(Object transportExceptionHandling) {
        B2.d_2 handling = (B2.d_2) transportExceptionHandling;
        ((w2.m_2) this.target).l.zzb();
    }

    /**
     * Reads the target's field named mMenuBuilderCallback through LibraryFields.get and forwards
     * the item selection. Returns false when that field is null.
     */
    @Override
    public boolean n(k.k_2 menu, MenuItem item) {
        k.i listener = (k.i) app.dispatch2.LibraryFields.get(this.target, "mMenuBuilderCallback");
        return listener != null && listener.n(menu, item);
    }

    /**
     * Sends a binder call with transaction code 2 and the parcel from N1(). Flag 1 is FLAG_ONEWAY,
     * so no reply parcel is passed, and the parcel is recycled even if transact throws.
     */
    @Override
    public void onCanceled() {
        f2.m_2 binder = (f2.m_2) this.target;
        try {
            J5_2 proxy = (f2.U_2) binder;
            Parcel parcel = proxy.N1();
            try {
                proxy.l.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (RemoteException e) {
            // the remote side is unreachable; nothing to notify
        }
    }

    /**
     * Creates an object through the stored no-argument Constructor. If the constructor itself
     * throws, the RuntimeException carries that cause rather than the InvocationTargetException,
     * and every message names the constructor via o4.c_2.b.
     */
    @Override
    public Object q() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + o4.c_2.b(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke constructor '" + o4.c_2.b(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e) {
            D2.b_2 reflectionHelper = o4.c_2.a;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    /**
     * Called before the menu is shown. Unless the presenter reached through mMenuView.mPresenter
     * exists and its i() returns true, every provider in mMenuHostHelper.mMenuProviders handles
     * the menu. Then mMenuBuilderCallback is called whenever it is set. All fields are read by
     * name.
     */
    @Override
    public void s(k.k_2 menu) {
        Toolbar toolbar = (Toolbar) this.target;
        l.l_2 presenter = (l.l_2) app.dispatch2.LibraryFields.get(app.dispatch2.LibraryFields.get(toolbar, "mMenuView"), "mPresenter");
        if (presenter == null || !presenter.i()) {
            // The list must be a CopyOnWriteArrayList and each provider an O_2, or the casts fail
            // at runtime.
            for (O.q_2 provider : (CopyOnWriteArrayList<O.q_2>) app.dispatch2.LibraryFields.get(app.dispatch2.LibraryFields.get(toolbar, "mMenuHostHelper"), "mMenuProviders")) {
                ((O_2) provider).a.s(menu);
            }
        }
        k.i listener = (k.i) app.dispatch2.LibraryFields.get(toolbar, "mMenuBuilderCallback");
        if (listener != null) {
            listener.s(menu);
        }
    }

    /**
     * Writes one remote request chosen by kind. Every branch except kind 4 first stores, in
     * request.g, a q2.e_2 that wraps the request and the completion helper, then uses request.n to
     * choose between two transaction codes.
     */
    @Override
    public void t(Object update, Object callback) {
        // Anything thrown, RemoteException included, is rethrown through rethrowUnchecked, so
        // callers see the original exception type.
        try {
            switch (this.kind) {
                // Writes the interface token and then a presence marker: 0 alone for a null
                // payload, or 1 followed by the payload. The request is sent one-way with code 1,
                // and the null result is set without waiting for any reply.
                case 4: {
                    f2.f_2 connection = (h2.c_2) update;
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) callback;
                    J5_2 client = (h2.a_2) connection.x();
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(client.m);
                    int marker = s2.a_2.a;
                    r_2 payload = (r_2) this.target;
                    if (payload == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        payload.writeToParcel(data, 0);
                    }
                    try {
                        // recycle in finally releases data even if transact throws. setResult is
                        // then skipped, because the exception propagates.
                        client.l.transact(1, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                    completionHelper.setResult(null);
                    return;
                }
                // When request.n is set, only the params' strings k and l are written before the
                // callbacks, under code 7. Otherwise the whole params object is written, under
                // code 107.
                case 12: {
                    r3.m_2 client = (r3.m_2) update;
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) callback;
                    r3.c_2 request = (r3.c_2) this.target;
                    request.g = new q2.e_2(18, request, completionHelper);
                    boolean flagged = request.n;
                    q2.f_2 callbacks = request.b;
                    v2.r_2 params = (v2.r_2) request.s;
                    if (flagged) {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        String value = params.k;
                        Parcel data = service.X();
                        data.writeString(value);
                        data.writeString(params.l);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 7);
                    } else {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        Parcel data = service.X();
                        v2.x_2.c(data, params);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 107);
                    }
                    return;
                }
                // Both variants send the string from request.d.k.e(). The flagged one writes it
                // ahead of the params; the other wraps it with the params in a v2.v_2.
                case 13: {
                    r3.m_2 client = (r3.m_2) update;
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) callback;
                    r3.c_2 request = (r3.c_2) this.target;
                    request.g = new q2.e_2(18, request, completionHelper);
                    boolean flagged = request.n;
                    q2.f_2 callbacks = request.b;
                    T_2 params = (T_2) request.s;
                    if (flagged) {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        String value = request.d.k.e();
                        Parcel data = service.X();
                        data.writeString(value);
                        v2.x_2.c(data, params);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 12);
                    } else {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        String value = request.d.k.e();
                        v2.v_2 wrapped = new v2.v_2(value, params);
                        Parcel data = service.X();
                        v2.x_2.c(data, wrapped);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 112);
                    }
                    return;
                }
                // A flagged request sends only field k of the params, under code 29. Otherwise the
                // whole params object goes under code 129.
                case 14: {
                    r3.m_2 client = (r3.m_2) update;
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) callback;
                    r3.h_2 request = (r3.h_2) this.target;
                    request.g = new q2.e_2(18, request, completionHelper);
                    boolean flagged = request.n;
                    q2.f_2 callbacks = request.b;
                    E_2 params = request.s;
                    if (flagged) {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        p3.d_2 value = params.k;
                        Parcel data = service.X();
                        v2.x_2.c(data, value);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 29);
                    } else {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        Parcel data = service.X();
                        v2.x_2.c(data, params);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 129);
                    }
                    return;
                }
                case 15: {
                    r3.m_2 client = (r3.m_2) update;
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) callback;
                    r3.c_2 request = (r3.c_2) this.target;
                    request.g = new q2.e_2(18, request, completionHelper);
                    boolean flagged = request.n;
                    q2.f_2 callbacks = request.b;
                    z_2 params = (z_2) request.s;
                    if (flagged) {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        String value = params.k;
                        Parcel data = service.X();
                        data.writeString(value);
                        v2.x_2.c(data, params.l);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 26);
                    } else {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        Parcel data = service.X();
                        v2.x_2.c(data, params);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 126);
                    }
                    return;
                }
                // Makes the same calls as kind 14, with the same codes.
                case 16: {
                    r3.m_2 client = (r3.m_2) update;
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) callback;
                    r3.h_2 request = (r3.h_2) this.target;
                    request.g = new q2.e_2(18, request, completionHelper);
                    boolean flagged = request.n;
                    q2.f_2 callbacks = request.b;
                    E_2 params = request.s;
                    if (flagged) {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        p3.d_2 value = params.k;
                        Parcel data = service.X();
                        v2.x_2.c(data, value);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 29);
                    } else {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        Parcel data = service.X();
                        v2.x_2.c(data, params);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 129);
                    }
                    return;
                }
                // Every kind not matched above ends up here and expects an r3.c_2 target whose s
                // is a B_2. The flagged request sends field k under code 22; otherwise the whole
                // params object goes under code 122.
                default: {
                    r3.m_2 client = (r3.m_2) update;
                    tasks.CompletionHelper completionHelper = (tasks.CompletionHelper) callback;
                    r3.c_2 request = (r3.c_2) this.target;
                    request.g = new q2.e_2(18, request, completionHelper);
                    boolean flagged = request.n;
                    q2.f_2 callbacks = request.b;
                    B_2 params = (B_2) request.s;
                    if (flagged) {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        Q_2 value = params.k;
                        Parcel data = service.X();
                        v2.x_2.c(data, value);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 22);
                    } else {
                        r3.o service = (r3.o) ((r3.l_2) client).x();
                        Parcel data = service.X();
                        v2.x_2.c(data, params);
                        v2.x_2.b(data, callbacks);
                        service.O0(data, 122);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs after a task whose result is a p3.k_2. It gets the FirebaseAuth instance for m3.h_2.f
     * of the user target's field m, passes token a to Preconditions.f, builds an r3.c_2 request
     * from the token, and returns what api.a yields for it.
     */
    @Override
    public Object then(tasks.Task continuation) {
        p3.k_2 result = (p3.k_2) continuation.getResult();
        FirebaseAuth instance = FirebaseAuth.getInstance(m3.h_2.f(((app.auth.FirebaseUser) this.target).m));
        String token = result.a;
        Preconditions.f(token);
        r3.b_2 api = instance.e;
        s_2 request = new r3.c_2(token, 3);
        // The instance's field a is set on the request before it is handed to api.f and api.a.
        request.c(instance.a);
        return api.a(api.f(request), request);
    }

    /**
     * Returns a new h3.j_2 built from the Context at k.l_3 of the target, and throws
     * NullPointerException when that Context is null.
     */
    @Override
    public Object zza_3() {
        Context provide = (Context) ((h3.f_2) this.target).k.l_3;
        if (provide == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new h3.j_2(provide);
    }

    /**
     * Stores target and kind exactly as given, with no kind-specific setup, so kind 18 here does
     * not fill target from y1.a_2.a.
     */
    public KindDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is. The declared
        // RuntimeException return type only lets callers write throw for flow analysis.
        throw (T) thrown;
    }
}
