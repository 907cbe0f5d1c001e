// Plain stand-in for an AndroidX internal named only by dead library code.
package decor;

public class DecorWindow {
    public boolean destroyed;
    public boolean hasActionBar;
    public PanelState[] panels;
    public android.view.Window window;
    public void closePanel(PanelState panel, boolean callback) { }
    public void callOnPanelClosed(Object featureId, PanelState panel, menu.MenuBuilder menu) { }
}
