/*
 * Reacts to touch-exploration changes for a dropdown text field's icon, reaching the
 * DropdownIconDelegate through owner.target. Equality and hashing delegate to owner, so a new
 * listener built for the same owner matches an earlier one in equals and in hash-based
 * collections.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import app.dispatch5.DropdownIconDelegate;
import app.dispatch5.IconDelegate;
import app.dispatch5.MultiCallback;

import com.google.android.material.textfield.TextInputLayout;

import views.ViewHelper;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final MultiCallback owner;

    public TouchExplorationListener(MultiCallback owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener) ) {
            return false;
        }
        TouchExplorationListener other = (TouchExplorationListener) obj;
        return owner.equals(other.owner);
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }

    /**
     * For a non-editable dropdown, hides the icon from accessibility while touch exploration is on.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean isEnabled) {
        // Casts owner.target to DropdownIconDelegate; a target of any other type throws
        // ClassCastException.
        IconDelegate state = (DropdownIconDelegate) owner.target;
        TextInputLayout textInputLayout = state.textInputLayout;
        if (textInputLayout == null) {
            return;
        }
        AutoCompleteTextView editText = (AutoCompleteTextView) textInputLayout.getEditText();
        // Nothing changes when the layout has no EditText or the field is editable; only a
        // read-only dropdown is affected.
        if (editText == null || DropdownIconDelegate.isEditable(editText)) {
            return;
        }
        // 2 and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and IMPORTANT_FOR_ACCESSIBILITY_YES.
        int importantForAccessibility = isEnabled ? 2 : 1;
        View accessibilityNode = state.iconView;
        WeakHashMap viewMap = ViewHelper.animatorMap;
        accessibilityNode.setImportantForAccessibility(importantForAccessibility);
    }
}
