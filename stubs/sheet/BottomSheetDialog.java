// Plain stand-in for a Material Components internal named only by dead library code.
package sheet;

public class BottomSheetDialog extends android.app.Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;
    public BottomSheetDialog(android.content.Context context) { super(context); }
}
