// Plain stand-in for a Material Components internal named only by dead library code.
package app.views;

public class NavigationItemListener {
    public static float depthOf(android.view.View a0) { return 0; }
}
