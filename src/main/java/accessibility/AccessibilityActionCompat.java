/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction, held as an Object, together with the
 * id it was created for, an optional Sink command and an optional argument class. Each constructor
 * ends in the five-argument one, which builds a platform action from the id and label when none is
 * passed in. Equality and hashing depend only on the platform action. toString names the action
 * through NodeInfoWrapper.actionName. The static block creates instances for the standard ids; ten
 * are kept in the public constants and the rest are constructed without being assigned to a field.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform accessibility action together with its id, command and argument type.
 */
public final class AccessibilityActionCompat {

    /**
     * Built in the static block from id 1; like the other power-of-two constants, its platform
     * action is created from the id with a null label.
     */
    public static final AccessibilityActionCompat ACTION_FOCUS;

    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;

    public static final AccessibilityActionCompat ACTION_CLICK;

    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;

    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;

    /**
     * Kept as passed in; getId does not read it and reads the platform action instead, while
     * toString uses this field to look up the action name.
     */
    public final int actionId;

    /**
     * Stored as given; every instance created in the static block passes null here.
     */
    public final Sink command;

    public static final AccessibilityActionCompat ACTION_EXPAND;

    public static final AccessibilityActionCompat ACTION_COLLAPSE;

    /** Action that dismisses a dismissable UI element. */
    public static final AccessibilityActionCompat ACTION_DISMISS;

    public static final AccessibilityActionCompat ACTION_SCROLL_UP;

    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;

    /**
     * The platform action is built from actionId alone, with no label, command or argument class.
     */
    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    /**
     * Same as the one-argument form but records viewClass as the argument type, e.g.
     * MoveAtGranularityAction for ids 256 and 512.
     */
    public AccessibilityActionCompat(Class viewClass, int actionId) {
        this(null, actionId, null, null, viewClass);
    }

    /**
     * Wraps the given platform action, or creates one from the id and label when it is null.
     */
    public AccessibilityActionCompat(Object platformAction, int actionId, String label, Sink command, Class viewClass) {

        this.actionId = actionId;
        this.command = command;
        // A null platform action is replaced by a new one built from actionId and label. In the
        // static block this happens below each SDK gate, e.g. on SDK 28 the page-up entry gets a
        // fresh action built from android.R.id.accessibilityActionPageUp.
        if (platformAction == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.platformAction = platformAction;
        }
        this.viewClass = viewClass;
    }

    /**
     * The cast throws ClassCastException if a caller passed an Object of another type as
     * platformAction.
     */
    public int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    /**
     * Never null after construction, because the constructor substitutes a new action for null.
     */
    public final Object platformAction;

    /**
     * Argument type such as SetTextAction or ScrollToPositionAction; null wherever the static
     * block passes none.
     */
    public final Class viewClass;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat) ) {
            return false;
        }
        AccessibilityActionCompat that = (AccessibilityActionCompat) obj;
        // Two wrappers are equal when their platform actions are equal; actionId, command and
        // viewClass play no part.
        if (this.platformAction == null) {
            if (that.platformAction != null) {
                return false;
            }
        } else if (!this.platformAction.equals(that.platformAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal wrappers always share a
        // hash.
        return platformAction != null ? platformAction.hashCode() : 0;
    }

    @Override
    public final String  toString() {
        // The platform label replaces the name only when actionName yields ACTION_UNKNOWN. For
        // example, a custom id labelled "Archive" gives "AccessibilityActionCompat: Archive"; with
        // no label it stays ACTION_UNKNOWN.
        String label = NodeInfoWrapper.actionName(actionId);
        if (label.equals("ACTION_UNKNOWN")) {
            Object action = platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
                label = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
            }
        }
        return "AccessibilityActionCompat: " + label;
    }

    static {
        // Ids 1 through 2097152 are 22 consecutive powers of two, each passed with no platform
        // action, so one is built from the id.
        ACTION_FOCUS = new AccessibilityActionCompat(1);
        ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(MoveAtGranularityAction.class, 256);
        new AccessibilityActionCompat(MoveAtGranularityAction.class, 512);
        new AccessibilityActionCompat(MoveHtmlAction.class, 1024);
        new AccessibilityActionCompat(MoveHtmlAction.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(SetSelectionAction.class, 131072);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(SetTextAction.class, 2097152);
        // The remaining entries use android.R.id resource ids and pass the platform constant only
        // when SDK_INT reaches the level checked.
        int sdk = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionAction.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressAction.class);
        new AccessibilityActionCompat(sdk >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowAction.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // On SDK 34 and above the action comes from ActionsApi34.scrollInDirection() rather than
        // from a constant.
        new AccessibilityActionCompat(sdk >= 34 ? ActionsApi34.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
