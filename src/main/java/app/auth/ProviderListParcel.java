/*
 * Parcelable holder for a list of items. A null list is replaced with FixedList.EMPTY, and the
 * list is written as field 1.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

import parcel.BaseParcelable;

public final class ProviderListParcel extends BaseParcelable {

    public static final Parcelable.Creator<ProviderListParcel> CREATOR = new ParcelCreator(7);

    public final List items;

    public ProviderListParcel(ArrayList arrayList) {
        List list;
        if (arrayList != null) {
            // The caller's ArrayList is kept itself, not copied, so later changes to it show in
            // items and in what gets written.
            list = arrayList;
        } else {
            collect.FixedListIterator emptyIterator = collect.FixedListBase.EMPTY_ITERATOR;
            list = collect.FixedList.EMPTY;
        }
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = android.support.v4.media.session.a_2.C(parcel, 20293);
        android.support.v4.media.session.a_2.B(parcel, 1, this.items);
        android.support.v4.media.session.a_2.E(parcel, start);
    }
}
