// Plain stand-in for a Material Components internal named only by dead library code.
package app.dispatch5;

public class DropdownIconDelegate extends IconDelegate {
    public static boolean isEditable(android.widget.AutoCompleteTextView view) { return view.getKeyListener() != null; }
}
