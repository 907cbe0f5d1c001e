// Plain stand-in for a Material Components internal named only by dead library code.
package app.dispatch5;

public class DropdownWatcher implements android.text.TextWatcher {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
    public void afterTextChanged(android.text.Editable s) { }
}
