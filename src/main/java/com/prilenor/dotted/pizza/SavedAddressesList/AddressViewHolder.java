/*
 * Holds the name, address, edit, delete and select views of one saved-address row; the constructor
 * only passes the row up, and SavedAddressesAdapter.onCreateViewHolder fills these fields
 * afterwards.
 */
package com.prilenor.dotted.pizza.SavedAddressesList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public TextView addressView;
    public CardView deleteCard;
    public CardView editCard;
    public TextView nameView;
    public LinearLayout selectLayout;

    public AddressViewHolder(View view) {
        super(view);
    }
}
