// Plain stand-in for a Google Mobile Ads internal named only by dead library code.
package app.widgets;

public class OverlayController {
    public android.app.Activity activity;
    public int closeState;
}
