// Plain stand-in for an AndroidX internal named only by dead library code.
package menu;

public interface MenuPresenter {
    default void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) { }
    default boolean onOpenSubMenu(MenuBuilder menu) { return false; }
}
