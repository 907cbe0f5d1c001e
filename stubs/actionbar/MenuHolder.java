// Plain stand-in for an AndroidX internal named only by dead library code.
package actionbar;

public class MenuHolder {
    public android.view.Window.Callback callback;
    public MenuHolder presenter;
    public MenuHolder menu;
    public androidx.appcompat.widget.ActionMenuView view;
    public boolean isOverflowShowing() { return view != null && view.isOverflowMenuShowing(); }
}
