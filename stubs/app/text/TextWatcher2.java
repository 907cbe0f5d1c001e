// Plain stand-in for an AndroidX internal named only by dead library code.
package app.text;

public class TextWatcher2 implements android.text.TextWatcher {
    public final android.widget.EditText editText;
    public TextWatcher2(android.widget.EditText editText) { this.editText = editText; }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
    public void afterTextChanged(android.text.Editable s) { }
}
