// Plain stand-in for a Material Components internal named only by dead library code.
package app.dispatch5;

public class IconDelegate {
    public android.view.View iconView;
    public com.google.android.material.textfield.TextInputLayout textInputLayout;
}
