// Plain stand-in for a Material Components internal named only by dead library code.
package inputs;

public class ClearIconHelper {
    public com.google.android.material.textfield.TextInputLayout textInputLayout;
    public void updateIcon(boolean visible) { textInputLayout.setEndIconVisible(visible); }
    public static boolean isIconNeeded(inputs.ClearIconHelper a0) { android.widget.EditText e = a0.textInputLayout.getEditText(); return e != null && e.hasFocus() && e.length() > 0; }
}
