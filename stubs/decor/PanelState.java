// Plain stand-in for an AndroidX internal named only by dead library code.
package decor;

public class PanelState {
    public Object featureId;
    public Object menu;
}
