// Plain stand-in for an AndroidX internal named only by dead library code.
package menu;

public interface MenuBuilder extends android.view.Menu {
    default MenuBuilder getRootMenu() { return this; }
    default boolean performItemAction(android.view.MenuItem item, Object presenter, int flags) { return performIdentifierAction(item.getItemId(), flags); }
}
