package app.dispatch5;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import accessibility.TouchExplorationListener;

import menu.ListPopup;
import menu.Popup;

/**
 * Kind 0 works on a DropdownHelper, kind 1 on a ListPopup, and any other kind on a Popup.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final Object target;
    public final int kind;

    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void handleAttach(View view) {
    }

    private void handleDetach(View view) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ((DropdownHelper) this.target).addAccessibilityListener();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                DropdownHelper dropdownHelper = (DropdownHelper) this.target;
                AccessibilityManager accessibilityManager = dropdownHelper.accessibilityManager;
                if (accessibilityManager != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(dropdownHelper.layout));
                    return;
                }
                return;
            case 1:
                ListPopup listPopup = (ListPopup) this.target;
                ViewTreeObserver viewTreeObserver = listPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws when used, so a fresh one is taken from the
                    // view before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        listPopup.treeObserver = view.getViewTreeObserver();
                    }
                    listPopup.treeObserver.removeGlobalOnLayoutListener(listPopup.layoutListener);
                }
                // Kinds other than 0 remove themselves after one detach; kind 0 stays attached so
                // a later attach adds the accessibility listener again.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                Popup popup = (Popup) this.target;
                ViewTreeObserver viewTreeObserver2 = popup.treeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
