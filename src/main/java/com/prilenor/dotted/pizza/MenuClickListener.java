/*
 * Handles taps on the menu screen: one listener class serves many views, and the index given at
 * construction picks the action. Indexes 4 to 7 are the category chips; they share the activity's
 * four selection flags and searchQuery, keep at most one chip selected, and finish by calling
 * MenuActivity.searchItems with the resulting query. The other indexes start or cancel voice
 * input, switch between the search and main views, clear or reopen the sort dialog, dismiss the
 * alert dialog, or go back. Any index not listed asks for the microphone permission before
 * listening.
 */
package com.prilenor.dotted.pizza;

import android.view.View;
import android.widget.RadioButton;

import com.karumi.dexter.Dexter;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Picks the branch taken in onClick; it is fixed for the life of the listener.
     */
    public final int index;
    public final MenuActivity activity;

    public MenuClickListener(MenuActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MenuActivity menu = activity;
        switch (index) {
            case 0:
                MenuActivity.startListening(menu);
                break;
            case 1:
                menu.speechDialog.cancel();
                break;
            case 2:
                menu.showSearchView();
                break;
            case 3:
                // The radio group and sortOption are both cleared, then the current searchQuery is
                // searched again, so the list is rebuilt after the sort choice is dropped.
                menu.sortRadioGroup.clearCheck();
                menu.sortOption = "";
                MenuActivity.searchItems(menu, menu.searchQuery);
                break;
            case 4:
                // Tapping a chip toggles it: if it was on, the query becomes empty, otherwise it
                // becomes the chip's category word. For example, with burger selected, tapping
                // pizza sets pizzaSelected true and searchQuery "pizza", then the steps below
                // clear burgerSelected and search for "pizza".
                if (menu.pizzaSelected) {
                    helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.pizzaFilter);
                    menu.pizzaSelected = false;
                    menu.searchQuery = "";
                } else {
                    helpers.DbHelper.q(menu, R.drawable.chip_selected_bg, menu.binding.pizzaFilter);
                    menu.pizzaSelected = true;
                    menu.searchQuery = "pizza";
                }

                // The other three chips are reset on every tap, in both drawable and flag, so at
                // most one category stays selected whichever branch ran above.
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.burgerFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.otherFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.drinkFilter);
                menu.burgerSelected = false;
                menu.sidesSelected = false;
                menu.drinkSelected = false;
                MenuActivity.searchItems(menu, menu.searchQuery);
                break;
            case 5:
                // Same toggle as the pizza chip, with query word "burger" and the other three
                // chips reset afterwards.
                if (menu.burgerSelected) {
                    helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.burgerFilter);
                    menu.burgerSelected = false;
                    menu.searchQuery = "";
                } else {
                    helpers.DbHelper.q(menu, R.drawable.chip_selected_bg, menu.binding.burgerFilter);
                    menu.burgerSelected = true;
                    menu.searchQuery = "burger";
                }

                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.pizzaFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.otherFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.drinkFilter);
                menu.pizzaSelected = false;
                menu.sidesSelected = false;
                menu.drinkSelected = false;
                MenuActivity.searchItems(menu, menu.searchQuery);
                break;
            case 6:
                // The otherFilter chip is paired with sidesSelected and the query word "sides";
                // otherwise it follows the same toggle as the pizza chip.
                if (menu.sidesSelected) {
                    helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.otherFilter);
                    menu.sidesSelected = false;
                    menu.searchQuery = "";
                } else {
                    helpers.DbHelper.q(menu, R.drawable.chip_selected_bg, menu.binding.otherFilter);
                    menu.sidesSelected = true;
                    menu.searchQuery = "sides";
                }

                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.pizzaFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.burgerFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.drinkFilter);
                menu.pizzaSelected = false;
                menu.burgerSelected = false;
                menu.drinkSelected = false;
                MenuActivity.searchItems(menu, menu.searchQuery);
                break;
            case 7:
                // Same toggle again for the drink chip, with query word "drink".
                if (menu.drinkSelected) {
                    helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.drinkFilter);
                    menu.drinkSelected = false;
                    menu.searchQuery = "";
                } else {
                    helpers.DbHelper.q(menu, R.drawable.chip_selected_bg, menu.binding.drinkFilter);
                    menu.drinkSelected = true;
                    menu.searchQuery = "drink";
                }

                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.burgerFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.otherFilter);
                helpers.DbHelper.q(menu, R.drawable.option_unselected_bg, menu.binding.pizzaFilter);
                menu.burgerSelected = false;
                menu.pizzaSelected = false;
                menu.sidesSelected = false;
                MenuActivity.searchItems(menu, menu.searchQuery);
                break;
            // Indexes 8 and 9 do the same thing: both only dismiss the alert dialog.
            case 8:
                menu.alertDialog.dismiss();
                break;
            case 9:
                menu.alertDialog.dismiss();
                break;
            case 10:
                menu.showMainView();
                break;
            case 11:
                menu.onBackPressed();
                break;
            case 12:
                // sortApplied is read before the dialog is shown. When it is true, the radio
                // button whose view id is selectedIndex is checked again and the apply button is
                // shown; otherwise the apply button is hidden.
                boolean filterApplied = menu.sortApplied;
                MenuActivity.showSortDialog(menu);
                if (filterApplied) {
                    ((RadioButton) menu.sortDialog.findViewById(menu.selectedIndex)).setChecked(true);
                    menu.sortDialog.findViewById(R.id.apply_filter).setVisibility(View.VISIBLE);
                } else {
                    menu.sortDialog.findViewById(R.id.apply_filter).setVisibility(View.GONE);
                }
                break;
            default:
                // granted is a one-element array so that PermissionResultListener can write into
                // it. Listening starts here only if it reads true once check() has returned;
                // Dexter errors go to MultiCallback with index 22.
                boolean[] granted = {false};
                Dexter.withContext(menu).withPermission("android.permission.RECORD_AUDIO").withListener(new PermissionResultListener(menu, granted))
                        .withErrorListener(new app.dispatch.MultiCallback(menu, 22)).check();
                if (granted[0]) {
                    MenuActivity.startListening(menu);
                }
                break;
        }

    }

}
