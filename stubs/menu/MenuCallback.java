// Plain stand-in for an AndroidX internal named only by dead library code.
package menu;

public interface MenuCallback {
    default boolean onMenuItemSelected(Menu source, android.view.MenuItem item) { return false; }
    default void onMenuStateChanged(Menu menu) { }
    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) { }
    default boolean onOpenSubMenu(MenuModel menu) { return false; }
}
