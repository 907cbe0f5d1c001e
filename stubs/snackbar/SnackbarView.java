// Plain stand-in for a Material Components internal named only by dead library code.
package snackbar;

public class SnackbarView {
    public static int[] styleAttrs = new int[0];
    public android.content.Context context;
    public android.view.ViewGroup parent;
    public android.view.ViewGroup container;
    public SnackbarCallback managerCallback;
    public android.view.accessibility.AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    public SnackbarView(android.content.Context context, android.view.ViewGroup parent, android.view.View content, com.google.android.material.snackbar.SnackbarContentLayout contentLayout) { this.context = context; this.parent = parent; this.container = contentLayout; accessibilityManager = (android.view.accessibility.AccessibilityManager) context.getSystemService("accessibility"); }
}
