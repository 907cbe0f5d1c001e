/*
 * Receives radio group changes for three screens, chosen by kind, and casts target to the matching
 * type. That type is PizzaMenuAdapter for kind 0, MenuActivity for kind 1 and MenuListAdapter for
 * every other kind. A mismatched target throws ClassCastException on the first change. The two
 * item-dialog branches run the same steps on different bindings and end by recalculating the
 * owner's total. The sort branch updates the activity's state and label, closes the dialog and
 * re-runs the search.
 */
package app.menu.click;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import helpers.DbHelper;

import com.prilenor.dotted.pizza.MenuActivity;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;
import com.prilenor.dotted.pizza.R;

/**
 * Fired when the user picks a value in a radio group. In the item dialogs it copies the label of the
 * checked option into the title and description views and recalculates the running total; on the menu
 * screen it applies the chosen sort option.
 */
public final class RadioSelectListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    /**
     * Held as Object so that one listener type can serve the item adapter, the list adapter and
     * the activity.
     */
    public final Object target;

    public RadioSelectListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (kind) {
            case 0 -> { // item sheet: copy selected option text into title/description & recompute total
                PizzaMenuAdapter self = (PizzaMenuAdapter) target;
                // The three checks are separate ifs. A checkedId that matches none of option2 to
                // option4, such as -1 after clearCheck, leaves the title and description unchanged
                // but still recomputes the total.
                if (checkedId == self.sheetBinding.option4.getId()) {
                    self.sheetBinding.titleView.setText(self.sheetBinding.option4Label.getText().toString());
                    self.sheetBinding.descriptionView.setText(self.sheetBinding.option4Label.getText().toString());
                }
                if (checkedId == self.sheetBinding.option3.getId()) {
                    self.sheetBinding.titleView.setText(self.sheetBinding.option3Label.getText().toString());
                    self.sheetBinding.descriptionView.setText(self.sheetBinding.option3Label.getText().toString());
                }
                if (checkedId == self.sheetBinding.option2.getId()) {
                    self.sheetBinding.titleView.setText(self.sheetBinding.option2Label.getText().toString());
                    self.sheetBinding.descriptionView.setText(self.sheetBinding.option2Label.getText().toString());
                }
                self.updateTotal();
            }
            case 1 -> { // sortDialog: apply selected sort option and re-run the search
                MenuActivity activity = (MenuActivity) target;
                // selectedIndex stores the checked button's view id as read from sortRadioGroup,
                // not from the checkedId parameter.
                activity.selectedIndex = activity.sortRadioGroup.getCheckedRadioButtonId();
                // RadioGroup passes -1 when the selection is cleared. The label and icon then
                // return to the unsorted state, while sortOption keeps its previous text.
                if (checkedId != -1) {
                    activity.sortApplied = true;
                    activity.binding.sortLabel.setText(((RadioButton) activity.sortDialog.findViewById(checkedId)).getText().toString());
                    DbHelper.setIcon(activity, R.drawable.ic_sort_icon, activity.binding.sortLabel);
                    activity.sortOption = ((RadioButton) activity.sortDialog.findViewById(checkedId)).getText().toString();
                } else {
                    activity.sortApplied = false;
                    activity.binding.sortLabel.setText("Sort by");
                    DbHelper.setIcon(activity, R.drawable.sort_icon, activity.binding.sortLabel);
                }
                // The dialog closes before searchItems runs with the stored searchQuery, so every
                // change, cleared or not, re-runs the search.
                activity.sortDialog.cancel();
                MenuActivity.searchItems(activity, activity.searchQuery);
            }
            default -> { // menu list dialog: copy selected option text into title/description & recompute total
                MenuListAdapter listAdapter = (MenuListAdapter) target;
                if (checkedId == listAdapter.dialogBinding.option4.getId()) {
                    listAdapter.dialogBinding.titleView.setText(listAdapter.dialogBinding.option4Label.getText().toString());
                    listAdapter.dialogBinding.descriptionView.setText(listAdapter.dialogBinding.option4Label.getText().toString());
                }
                if (checkedId == listAdapter.dialogBinding.option3.getId()) {
                    listAdapter.dialogBinding.titleView.setText(listAdapter.dialogBinding.option3Label.getText().toString());
                    listAdapter.dialogBinding.descriptionView.setText(listAdapter.dialogBinding.option3Label.getText().toString());
                }
                if (checkedId == listAdapter.dialogBinding.option2.getId()) {
                    listAdapter.dialogBinding.titleView.setText(listAdapter.dialogBinding.option2Label.getText().toString());
                    listAdapter.dialogBinding.descriptionView.setText(listAdapter.dialogBinding.option2Label.getText().toString());
                }
                // Same steps as kind 0, except that the recalculation calls updateTotalPrice on
                // the list adapter.
                listAdapter.updateTotalPrice();
            }
        }
    }
}
