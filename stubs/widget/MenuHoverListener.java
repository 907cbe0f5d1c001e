// Plain stand-in for an AndroidX internal named only by dead library code.
package widget;

public interface MenuHoverListener {
    default void onMenuDismissed(menu.Menu source, menu.MenuEntry item) { }
    default void onSubMenuChanged(menu.Menu source, menu.MenuEntry item) { }
}
