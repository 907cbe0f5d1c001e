// Plain stand-in for a Material Components internal named only by dead library code.
package endicon;

public class DropdownHelper extends EndIconHelper {
    public static void toggleDropdown(DropdownHelper helper, android.widget.AutoCompleteTextView view) { app.dispatch5.DropdownHelper.toggleDropdown(null, view); }
}
