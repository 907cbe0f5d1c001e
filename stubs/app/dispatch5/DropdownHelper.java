// Plain stand-in for a Material Components internal named only by dead library code.
package app.dispatch5;

public class DropdownHelper {
    public android.view.accessibility.AccessibilityManager accessibilityManager;
    public long lastTouchTime;
    public MultiCallback layout;
    public boolean recentlyToggled;
    public DropdownWatcher textWatcher;
    public void addAccessibilityListener() { if (accessibilityManager != null) accessibilityManager.addTouchExplorationStateChangeListener(new accessibility.TouchExplorationListener(layout)); }
    public static void toggleDropdown(DropdownHelper helper, android.widget.AutoCompleteTextView view) { if (view.isPopupShowing()) view.dismissDropDown(); else view.showDropDown(); }
}
