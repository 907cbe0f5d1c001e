// Plain stand-in for a Material Components internal named only by dead library code.
package endicon;

public class EndIconHelper {
    public com.google.android.material.textfield.TextInputLayout layout;
}
