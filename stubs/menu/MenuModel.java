// Plain stand-in for an AndroidX internal named only by dead library code.
package menu;

public interface MenuModel extends android.view.Menu {
}
