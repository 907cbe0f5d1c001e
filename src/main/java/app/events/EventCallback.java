package app.events;

import android.content.Intent;

import app.pizza.handlers.CompletionListener;
import app.widgets.ClickDispatcher;

import com.prilenor.dotted.pizza.InputDetailsActivity;
import com.prilenor.dotted.pizza.MainActivity;
import com.prilenor.dotted.pizza.SavedAddressesList.AddressActionListener;
import com.prilenor.dotted.pizza.SavedAddressesList.SavedAddressesListModel;

import database.Observable;
import snapshot.DataSnapshot;

/**
 * Value listener with a kind:
 * 25 (target: MainActivity's CompletionListener 9) - a phone user's Personal details: present, the start goes on
 * (update check, then the menu); missing, the details are asked for first;
 * 28 (target: the delete dialog's ClickDispatcher 24) - the user's Addresses, read once: the row's address is removed and
 * CompletionListener 16 reports it.
 */
public final class EventCallback implements Observable {
    public final Object target;
    public final int kind;

    public EventCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Any kind other than 25 takes the address branch, so target must then be a
        // ClickDispatcher wrapping an AddressActionListener.
        if (kind == 25) {
            MainActivity activity = (MainActivity) ((CompletionListener) target).owner;
            if (snapshot.exists()) {
                MainActivity.checkForAppUpdate(activity);
                MainActivity.setupIfOnline(activity);
            } else {
                activity.startActivity(new Intent(activity, InputDetailsActivity.class));
                // The main screen is finished so that it is left only once the details screen is
                // started.
                activity.finish();
            }
            return;
        }
        AddressActionListener listener = (AddressActionListener) ((ClickDispatcher) target).target;
        // position is read when the data arrives, so it must still match the adapter's list at
        // that moment.
        String key = ((SavedAddressesListModel) listener.adapter.addresses.get(listener.position)).getKey();
        snapshot.getRef().child(key).removeValue().addOnCompleteListener(new CompletionListener(this, 16));
    }
}
