// Plain stand-in for an AndroidX internal named only by dead library code.
package app.state;

public class ViewState {
    public int bottomInset, leftInset, rightInset;
    public android.view.View view;
    public void updateMargins() { android.view.ViewGroup.MarginLayoutParams lp = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams(); lp.setMargins(leftInset, lp.topMargin, rightInset, bottomInset); view.setLayoutParams(lp); }
}
