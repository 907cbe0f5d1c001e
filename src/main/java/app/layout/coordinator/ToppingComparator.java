/*
 * Comparator whose ordering is chosen by kind. The orderings cover views by depth or top edge,
 * path keys, strings, byte arrays by length, menu items by price or name, and toppings by name.
 * Two kinds order list entries by int fields, and OrderedEntry by order covers every unmatched
 * kind. Each branch casts both arguments to its own type, so a comparator must only receive the
 * element type its kind expects, or ClassCastException follows.
 */
package app.layout.coordinator;

import android.view.View;

import androidx.recyclerview.widget.B_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;

import app.ordering.OrderedEntry;
import app.model.PathKey;
import app.views.NavigationItemListener;
import app.views.ViewRegistry;

import com.prilenor.dotted.pizza.MenuList.MenuListModel;
import com.prilenor.dotted.pizza.ToppingsList.ToppingsListModel;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class ToppingComparator implements Comparator {
    public final int kind;

    public ToppingComparator(int kind) {
        this.kind = kind;
    }

    public final int compare(Object o, Object o2) {
        // Starts at -1 for kind 0 and is reused as scratch space by kind 6.
        int result = -1;

        switch (kind) {
            case 0: {
                View view1 = (View) o;
                View view2 = (View) o2;
                WeakHashMap weakHashMap = ViewRegistry.views;
                float depth1 = NavigationItemListener.depthOf(view1);
                float depth2 = NavigationItemListener.depthOf(view2);
                // Greater depth sorts first: depths 4 and 2 give -1, so the depth-4 view leads.
                // Equal depths give 0.
                if (depth1 > depth2) {
                    return result;
                }
                if(depth1 < depth2){
                    return 1;
                }
                return 0;
            }
            case 1:
                // PathKey.compareKey alone decides this ordering.
                return ((PathKey) o).compareKey((PathKey) o2);
            case 6:
                B_2 entry1 = (B_2) o;
                B_2 entry2 = (B_2) o2;
                RecyclerView recyclerView = entry1.d;
                result = 1;
                // First split on d: an entry whose d is non-null comes before one whose d is null.
                if (recyclerView == null != (entry2.d == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }

                    return -1;
                } else {
                    boolean immediate = entry1.a;
                    // Next, an entry whose a is true comes before one whose a is false.
                    if (immediate != entry2.a) {
                        if (immediate) {
                            return -1;
                        }

                        return 1;
                    } else {
                        // Then larger b first: b values 5 and 3 give 3 - 5 = -2, so the 5 entry
                        // leads. Ties fall to ascending c.
                        result = entry2.b - entry1.b;
                        if (result != 0) {
                            return result;
                        } else {
                            result = entry1.c - entry2.c;
                            if (result != 0) {
                                return result;
                            } else {
                                return 0;
                            }
                        }
                    }
                }
            case 12:
                // Natural ordering; elements that are not mutually comparable throw
                // ClassCastException.
                return ((Comparable) o).compareTo((Comparable) o2);
            case 7:
                byte[] ls1 = (byte[]) o;
                byte[] ls2 = (byte[]) o2;
                // Shorter arrays first. Arrays of equal length compare as 0 whatever their
                // content.
                return ls1.length - ls2.length;
            case 2:
                // Case-sensitive, so "Z" sorts before "a".
                return ((String) o).compareTo((String) o2);
            case 5:
                q_2 left = (q_2) o;
                q_2 right = (q_2) o2;
                return left.a - right.a;
            case 3:
                View view1 = (View) o;
                View view2 = (View) o2;
                // Ascending by top edge within the parent: a view at top 10 comes before one at
                // top 40.
                return view1.getTop() - view2.getTop();
            case 4:
                ToppingsListModel topping1 = (ToppingsListModel) o;
                ToppingsListModel topping2 = (ToppingsListModel) o2;
                // Ignores case, so names that differ only in case compare equal. A null name
                // throws NullPointerException.
                return topping1.getToppingName().compareToIgnoreCase(topping2.getToppingName());
            // Same ordering as kind 4.
            case 11:
                ToppingsListModel toppingsListModel1 = (ToppingsListModel) o;
                ToppingsListModel toppingsListModel2 = (ToppingsListModel) o2;
                return toppingsListModel1.getToppingName().compareToIgnoreCase(toppingsListModel2.getToppingName());
            case 8:
                MenuListModel menuListModel1 = (MenuListModel) o;
                MenuListModel menuListModel2 = (MenuListModel) o2;
                double v1 = 0.00, v2 = 0.00;
                // An item's price is its first available size in the order regular, medium, large;
                // an item with no size available counts as 0.0.
                if (menuListModel1.isRegularAvailable()) {
                    v1 = menuListModel1.getRegularPrice();
                } else if (menuListModel1.isMediumAvailable()) {
                    v1 = menuListModel1.getMediumPrice();
                } else if (menuListModel1.isLargeAvailable()) {
                    v1 = menuListModel1.getLargePrice();
                }
                if (menuListModel2.isRegularAvailable()) {
                    v2 = menuListModel2.getRegularPrice();
                } else if (menuListModel2.isMediumAvailable()) {
                    v2 = menuListModel2.getMediumPrice();
                } else if (menuListModel2.isLargeAvailable()) {
                    v2 = menuListModel2.getLargePrice();
                }
                // The arguments are swapped so the dearer item comes first: comparing a 9.0 item
                // with a 12.5 item gives 1, which puts 12.5 ahead.
                return Double.compare(v2, v1);
            case 9:
                menuListModel1 = (MenuListModel) o;
                menuListModel2 = (MenuListModel) o2;
                v1 = 0;
                v2 = 0;
                if (menuListModel1.isRegularAvailable()) {
                    v1 = menuListModel1.getRegularPrice();
                } else if (menuListModel1.isMediumAvailable()) {
                    v1 = menuListModel1.getMediumPrice();
                } else if (menuListModel1.isLargeAvailable()) {
                    v1 = menuListModel1.getLargePrice();
                }
                if (menuListModel2.isRegularAvailable()) {
                    v2 = menuListModel2.getRegularPrice();
                } else if (menuListModel2.isMediumAvailable()) {
                    v2 = menuListModel2.getMediumPrice();
                } else if (menuListModel2.isLargeAvailable()) {
                    v2 = menuListModel2.getLargePrice();
                }
                // Same price rule as kind 8, but ascending, so the cheapest item comes first.
                return Double.compare(v1, v2);
            case 10:
                menuListModel1 = (MenuListModel) o;
                menuListModel2 = (MenuListModel) o2;
                // Item names ordered A to Z, ignoring case.
                return menuListModel1.getItemName().compareToIgnoreCase(menuListModel2.getItemName());
            default:
                // Reached for any negative kind or any kind above 12; entries sort by ascending
                // order.
                OrderedEntry first = (OrderedEntry) o;
                OrderedEntry second = (OrderedEntry) o2;
                return first.order - second.order;
        }
    }
}
