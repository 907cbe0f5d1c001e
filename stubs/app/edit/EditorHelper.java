// Plain stand-in for an AndroidX internal named only by dead library code.
package app.edit;

public class EditorHelper {
    public android.widget.EditText editText;
    public app.text.TextWatcher2 textWatcher;
}
