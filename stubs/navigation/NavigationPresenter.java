// Plain stand-in for a Material Components internal named only by dead library code.
package navigation;

public class NavigationPresenter {
    public NavigationMenuAdapter adapter;
    public menu.MenuBuilder menu;
    public void updateMenuView() { }
}
