// Plain stand-in for a Material Components internal named only by dead library code.
package navigation;

public class NavigationMenuAdapter {
    public boolean updateSuspended;
    public androidx.appcompat.view.menu.MenuItemImpl checkedItem;
    public void setCheckedItem(androidx.appcompat.view.menu.MenuItemImpl item) { checkedItem = item; }
}
