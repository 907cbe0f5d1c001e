package app.dispatch5;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public final class AutoCompleteTouchListener implements View.OnTouchListener {

    public final AutoCompleteTextView dropdown;
    public final DropdownHelper owner;


    public AutoCompleteTouchListener(DropdownHelper dropdownHelper, AutoCompleteTextView autoCompleteTextView) {
       this .owner=dropdownHelper;
       this.dropdown= autoCompleteTextView;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
           DropdownHelper dropdownHelper = this.owner;
            // This is the time since the last toggle. A negative value, from the clock moving
            // back, or more than 300 ms clears recentlyToggled before the next toggle.
            long sinceLastToggle = System.currentTimeMillis() - dropdownHelper.lastTouchTime;
            if (sinceLastToggle < 0 || sinceLastToggle > 300) {
                dropdownHelper.recentlyToggled = false;
            }
            DropdownHelper.toggleDropdown(dropdownHelper, dropdown);
           dropdownHelper.recentlyToggled = true;
           dropdownHelper.lastTouchTime = System.currentTimeMillis();
        }
        // Returning false lets the view handle the touch as well.
        return false;
    }
}
