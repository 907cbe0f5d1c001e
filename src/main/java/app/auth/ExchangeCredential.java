/*
 * Parcelable record of a provider ID, that provider's raw JSON info and a new-user flag. One
 * constructor passes both strings to F_2.f and to Base64Helper.parseJson. The other keeps only the
 * flag and leaves both strings null.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import common.F_2;
import common.ParcelCreator;

import parcel.ParcelableData;

public final class ExchangeCredential implements ParcelableData {

    public static final Parcelable.Creator<ExchangeCredential> CREATOR = new ParcelCreator(8);

    public final String providerId;

    public final String rawInfo;

    public final boolean newUser;

    public ExchangeCredential(String providerId, String rawInfo, boolean newUser) {
        F_2.f(providerId);
        F_2.f(rawInfo);
        this.providerId = providerId;
        this.rawInfo = rawInfo;
        // The parse result is not stored, so this call matters only for what it does with rawInfo.
        Base64Helper.parseJson(rawInfo);
        this.newUser = newUser;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = android.support.v4.media.session.a_2.C(parcel, 20293);
        android.support.v4.media.session.a_2.x(parcel, 1, this.providerId);
        android.support.v4.media.session.a_2.x(parcel, 2, this.rawInfo);
        android.support.v4.media.session.a_2.G(parcel, 3, 4);
        // The boolean is stored as the int 1 for true and 0 for false.
        parcel.writeInt(this.newUser ? 1 : 0);
        android.support.v4.media.session.a_2.E(parcel, start);
    }

    /**
     * Used when no provider carries raw info. providerId and rawInfo stay null, so writeToParcel
     * passes null for fields 1 and 2.
     */
    public ExchangeCredential(boolean newUser) {
        this.newUser = newUser;
        this.rawInfo = null;
        this.providerId = null;
    }
}
