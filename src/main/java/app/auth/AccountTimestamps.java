/*
 * Holds an account's last-sign-in and creation times as two longs, which can be read from JSON or
 * written to a Parcel. The creation time is passed second in the constructor and in the JSON keys,
 * and written as field 2.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;

import org.json.JSONException;
import org.json.JSONObject;

import parcel.ParcelableData;

public final class AccountTimestamps implements ParcelableData {

    public static final Parcelable.Creator<AccountTimestamps> CREATOR = new ParcelCreator(12);

    public final long lastSignInTimestamp;

    public final long creationTimestamp;

    public AccountTimestamps(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * Callers must check for null. It is returned both for a null object and when either key is
     * missing or can't be read as a long. For example, {"lastSignInTimestamp":5} with no
     * creationTimestamp yields null rather than a half-filled object.
     */
    public static AccountTimestamps fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            return new AccountTimestamps(jSONObject.getLong("lastSignInTimestamp"), jSONObject.getLong("creationTimestamp"));
        } catch (JSONException unused) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value saved in start is handed back in the last call, after field 1 (last sign-in)
        // and then field 2 (creation) are written in that order.
        int start = android.support.v4.media.session.a_2.C(parcel, 20293);
        android.support.v4.media.session.a_2.G(parcel, 1, 8);
        parcel.writeLong(this.lastSignInTimestamp);
        android.support.v4.media.session.a_2.G(parcel, 2, 8);
        parcel.writeLong(this.creationTimestamp);
        android.support.v4.media.session.a_2.E(parcel, start);
    }
}
