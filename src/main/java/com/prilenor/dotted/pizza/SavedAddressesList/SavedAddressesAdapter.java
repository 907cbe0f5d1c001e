/*
 * Shows the saved addresses in a RecyclerView, one row per list entry, and attaches an
 * AddressActionListener to each row's edit, delete and select controls. The adapter also holds the
 * state those listeners read: the context, the address list, the delete dialog and the optional
 * cart callback used when an address is picked.
 */
package com.prilenor.dotted.pizza.SavedAddressesList;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.FirebaseUser;

import app.dispatch.MultiCallback;

import helpers.DbHelper;

import com.google.firebase.auth.FirebaseAuth;
import com.prilenor.dotted.pizza.R;

import java.util.ArrayList;

import database.DatabaseReference;

public final class SavedAddressesAdapter extends RecyclerView.Adapter {
    public final ArrayList<SavedAddressesListModel> addresses;
    /**
     * Stays null unless it is set from outside, and while it is null, selecting an address has no
     * effect.
     */
    public MultiCallback cartCallback;
    public FirebaseAuth auth;
    public FirebaseUser authUser;
    public Dialog deleteDialog;
    public DatabaseReference usersRef;

    public final Context context;
    public Dialog progressDialog;

    /**
     * The list is kept by reference, so the count and the rows follow changes made to it once the
     * adapter is notified.
     */
    public SavedAddressesAdapter(Context context, ArrayList<SavedAddressesListModel> arrayList) {
        this.context = context;
        this.addresses = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        // Every bind creates new delete and progress dialogs and overwrites these fields, so the
        // listeners always use the dialogs from the latest bind.
        this.deleteDialog = new Dialog(this.context);
        DbHelper.configureWindow(0, this.deleteDialog.getWindow());
        this.deleteDialog.setContentView(R.layout.delete_dialog);
        Dialog dialog = new Dialog(this.context);
        this.progressDialog = dialog;
        DbHelper.configureWindow(0, dialog.getWindow());
        this.progressDialog.setContentView(R.layout.progress_dialog);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // The auth instance, the Users reference and the user are also read again on each bind.
        this.auth = FirebaseAuth.getInstance();
        this.usersRef = DbHelper.getReference("Users");
        this.authUser = this.auth.f;
        addressViewHolder.nameView.setText(this.addresses.get(i).getName());
        String address = this.addresses.get(i).getAddress();
        addressViewHolder.addressView.setText(address);
        // Each control gets its own listener, which carries position i and the code for its branch
        // in AddressActionListener.
        addressViewHolder.editCard.setOnClickListener(new AddressActionListener(this, i, 0));
        addressViewHolder.deleteCard.setOnClickListener(new AddressActionListener(this, i, 1));
        addressViewHolder.selectLayout.setOnClickListener(new AddressActionListener(this, i, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false so that RecyclerView can attach the row itself, then
        // looks up each child view once and stores it in the holder.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.saved_addresses_row_layout, viewGroup, false);
        AddressViewHolder addressViewHolder = new AddressViewHolder(inflate);
        addressViewHolder.nameView = (TextView) inflate.findViewById(R.id.addressName);
        addressViewHolder.addressView = (TextView) inflate.findViewById(R.id.address);
        addressViewHolder.editCard = (CardView) inflate.findViewById(R.id.editCard);
        addressViewHolder.deleteCard = (CardView) inflate.findViewById(R.id.deleteCard);
        addressViewHolder.selectLayout = (LinearLayout) inflate.findViewById(R.id.layout);
        return addressViewHolder;
    }
}
