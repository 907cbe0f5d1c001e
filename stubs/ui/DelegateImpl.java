// Plain stand-in for an AndroidX internal named only by dead library code.
package ui;

public class DelegateImpl {
    public android.view.Window window;
    public menu.MenuModel closed;
    public void closeMenu(menu.MenuModel menu) { closed = menu; }
}
