// Plain stand-in for an AndroidX internal named only by dead library code.
package menu;

public class ListPopup {
    public android.view.ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public android.view.ViewTreeObserver treeObserver;
}
