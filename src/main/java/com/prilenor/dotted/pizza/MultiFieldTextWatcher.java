/*
 * One text watcher shared by several screens and widgets, where the mode picks both the target's
 * type and the reaction. The target is cast inside each mode, so pairing a mode with the wrong
 * object throws ClassCastException. Modes 0 to 5 and mode 8 act in onTextChanged, mostly by
 * enabling a button, swapping an end icon or filtering a list. Modes 6 and 7 act in
 * afterTextChanged. Mode 4 shares mainHandler and pendingSearch with MenuActivity to debounce
 * search.
 */
package com.prilenor.dotted.pizza;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.prilenor.dotted.pizza.MenuList.MenuListAdapter;

import countries.CountrySearchAdapter;

import inputs.ClearIconHelper;

public final class MultiFieldTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;

    public MultiFieldTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Nothing to do before the text changes.
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                EditAccountActivity editAccountActivity = (EditAccountActivity) obj;
                // Save is enabled only when the name is non-empty and differs from displayName:
                // with displayName Ann, typing Ann keeps it off and typing Anna turns it on.
                if (((TextInputEditText) editAccountActivity.binding.nameInput).getText().toString().isEmpty() || ((TextInputEditText) editAccountActivity.binding.nameInput).getText().toString().equals(editAccountActivity.displayName)) {
                    ((MaterialButton) editAccountActivity.binding.saveButton).setEnabled(false);
                    return;
                } else {
                    ((MaterialButton) editAccountActivity.binding.saveButton).setEnabled(true);
                    return;
                }
            case 1:
                EmailInputActivity emailInputActivity = (EmailInputActivity) obj;
                // Continue needs text with an @ anywhere in it, so a@ already enables it.
                if (((TextInputEditText) emailInputActivity.binding.emailInput).getText().toString().isEmpty() || !((TextInputEditText) emailInputActivity.binding.emailInput).getText().toString().contains("@")) {
                    ((MaterialButton) emailInputActivity.binding.continueButton).setEnabled(false);
                    return;
                } else {
                    ((MaterialButton) emailInputActivity.binding.continueButton).setEnabled(true);
                    return;
                }
            case 2:
                // Any character enables Send, spaces included, because the text is not trimmed.
                if (charSequence.toString().isEmpty()) {
                    ((FeedbackActivity) obj).binding.sendButton.setEnabled(false);
                    return;
                } else {
                    ((FeedbackActivity) obj).binding.sendButton.setEnabled(true);
                    return;
                }
            case 3:
                LoginActivity loginActivity = (LoginActivity) obj;
                // Only the end icon changes here, and validity comes from the country code picker,
                // not from charSequence.
                if (((CountryCodePicker) loginActivity.binding.countryCodePicker).isValidFullNumber()) {
                    ((TextInputLayout) loginActivity.binding.phoneInputLayout).setEndIconDrawable(R.drawable.ic_checkmark_dark);
                    return;
                } else {
                    ((TextInputLayout) loginActivity.binding.phoneInputLayout).setEndIconDrawable(null);
                    return;
                }
            case 4:
                // Each keystroke cancels the waiting search and posts a new one 500 ms later, so
                // typing pizza quickly runs one search, for the full word, half a second after the
                // last key.
                if (!charSequence.toString().isEmpty()) {
                    MenuActivity menuActivity = (MenuActivity) obj;
                    menuActivity.mainHandler.removeCallbacks(menuActivity.pendingSearch);
                    SearchRunnable search = new SearchRunnable(this, charSequence, 25, false);
                    menuActivity.pendingSearch = search;
                    menuActivity.mainHandler.postDelayed(search, 500);
                    return;
                }
                // A cleared field also drops the search still waiting to run.
                ((MenuActivity) obj).mainHandler.removeCallbacks(((MenuActivity) obj).pendingSearch);
                ((MenuActivity) obj).searchResults.clear();
                // A new adapter over the emptied list is set so the results view shows nothing,
                // and both texts are then hidden with GONE (8).
                RecyclerView.Adapter menuListAdapter = new MenuListAdapter((MenuActivity) obj, ((MenuActivity) obj).searchResults);
                ((RecyclerView) ((MenuActivity) obj).binding.searchRecycler).setAdapter(menuListAdapter);
                menuListAdapter.notifyDataSetChanged();
                ((TextView) ((MenuActivity) obj).binding.searchStatusText).setVisibility(8);
                ((MenuActivity) obj).binding.emptyText.setVisibility(8);
                return;
            case 5:
                PhoneInputActivity phoneInputActivity = (PhoneInputActivity) obj;
                // An empty field disables Continue and leaves the icon alone; otherwise the
                // picker's validity decides both Continue and the checkmark.
                if (((TextInputEditText) phoneInputActivity.binding.phoneInput).getText().toString().isEmpty()) {
                    ((MaterialButton) phoneInputActivity.binding.continueButton).setEnabled(false);
                    return;
                }
                if (((CountryCodePicker) phoneInputActivity.binding.countryCodePicker).isValidFullNumber()) {
                    ((MaterialButton) phoneInputActivity.binding.continueButton).setEnabled(true);
                    ((TextInputLayout) phoneInputActivity.binding.phoneInputLayout).setEndIconDrawable(phoneInputActivity.getDrawable(R.drawable.ic_checkmark_dark));
                    return;
                } else {
                    ((TextInputLayout) phoneInputActivity.binding.phoneInputLayout).setEndIconDrawable(null);
                    ((MaterialButton) phoneInputActivity.binding.continueButton).setEnabled(false);
                    return;
                }
            // Modes 6 and 7 do their work in afterTextChanged, not here.
            case 6:
            case 7:
                return;
            case 8:
                String charSequence2 = charSequence.toString();
                CountrySearchAdapter adapter = (CountrySearchAdapter) obj;
                View view = adapter.emptyView;
                // The empty view is hidden first and shown again only when the filter returns no
                // countries.
                view.setVisibility(8);
                String lowerCase = charSequence2.toLowerCase();
                // A leading plus is dropped so dial codes match: +44 becomes 44, and a lone +
                // becomes an empty query.
                if (lowerCase.length() > 0 && lowerCase.charAt(0) == '+') {
                    charSequence2 = lowerCase.substring(1);
                } else {
                    charSequence2 = lowerCase;
                }
                adapter.filteredCountries = adapter.filter(charSequence2);
                if (((CountrySearchAdapter) obj).filteredCountries.size() == 0) {
                    view.setVisibility(0);
                }
                adapter.notifyDataSetChanged();
                // The clear button follows the raw text, not the filtered query, so a field
                // holding only + still shows it, while spaces alone hide it.
                if (charSequence.toString().trim().equals("")) {
                    ((CountrySearchAdapter) obj).clearButton.setVisibility(8);
                    return;
                }
                ((CountrySearchAdapter) obj).clearButton.setVisibility(0);
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            case 6:
                ClearIconHelper helper = (ClearIconHelper) obj;
                // The clear icon is only managed while the layout has no suffix text; with a
                // suffix, the icon is left as it is.
                if (helper.textInputLayout.getSuffixText() == null) {
                    helper.updateIcon(ClearIconHelper.isIconNeeded(helper));
                    return;
                }
                return;
            case 7:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                // The layout's label, counter and placeholder updates are called by name through
                // LibraryFields, and the label update receives the negation of
                // restoringSavedState.
                app.dispatch2.LibraryFields.call(textInputLayout, "updateLabelState", !(Boolean) app.dispatch2.LibraryFields.get(textInputLayout, "restoringSavedState"), false);
                // The counter refresh runs only with the counter enabled, and the placeholder
                // refresh only when placeholderEnabled reads true; each gets the current text
                // length.
                if (textInputLayout.isCounterEnabled()) {
                    app.dispatch2.LibraryFields.call(textInputLayout, "updateCounter", editable.length());
                }
                if ((Boolean) app.dispatch2.LibraryFields.get(textInputLayout, "placeholderEnabled")) {
                    app.dispatch2.LibraryFields.call(textInputLayout, "updatePlaceholderText", editable.length());
                    return;
                }
                return;
            case 8:
                return;
            default:
                int i = (Integer) app.dispatch2.LibraryFields.get(obj, "LIB_DEFAULT_COUNTRY_CODE");
                return;
        }
    }
}
