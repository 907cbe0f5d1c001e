// Plain stand-in for CountryCodePicker's country-search adapter (kept package-private in com.hbb20:ccp); only the
// watcher mode that no screen creates reaches it.
package countries;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CountrySearchAdapter extends RecyclerView.Adapter {
    public final List<String> countries;
    public List<String> filteredCountries;
    public final View emptyView;
    public final View clearButton;

    public CountrySearchAdapter(List<String> countries, View emptyView, View clearButton) {
        this.countries = countries;
        this.filteredCountries = countries;
        this.emptyView = emptyView;
        this.clearButton = clearButton;
    }

    /** The countries whose name contains the query. */
    public List<String> filter(String query) {
        List<String> found = new ArrayList<>();
        for (String country : countries) {
            if (country.toLowerCase().contains(query)) {
                found.add(country);
            }
        }
        return found;
    }
}
