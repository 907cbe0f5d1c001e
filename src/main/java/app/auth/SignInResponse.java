/*
 * Parcelable sign-in result made of a user, an ExchangeCredential and CredentialInfo, written as
 * fields 1 to 3. The user constructor scans the user's provider entries to build the credential,
 * and copies the user's credentialInfo.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import common.ParcelCreator;

import java.util.List;

import parcel.ParcelableData;
import results.CredentialInfo;

public final class SignInResponse implements ParcelableData {

    public static final Parcelable.Creator<SignInResponse> CREATOR = new ParcelCreator(9);

    public FirebaseUser user;

    public ExchangeCredential credential;

    public CredentialInfo credentialInfo;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = android.support.v4.media.session.a_2.C(parcel, 20293);
        android.support.v4.media.session.a_2.w(parcel, 1, this.user, i);
        android.support.v4.media.session.a_2.w(parcel, 2, this.credential, i);
        android.support.v4.media.session.a_2.w(parcel, 3, this.credentialInfo, i);
        android.support.v4.media.session.a_2.E(parcel, start);
    }

    /**
     * Leaves all three fields null until they are assigned directly.
     */
    public SignInResponse() {
    }

    public SignInResponse(FirebaseUser user) {
        this.user = user;
        List<ProviderEntry> list = user.providerEntries;
        ExchangeCredential exchangeCredential = null;
        // The loop never breaks, so the last entry with non-empty rawInfo wins. For entries A with
        // info, B empty and C with info, the credential uses C. Each match also builds and parses
        // its own ExchangeCredential along the way.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).rawInfo)) {
                exchangeCredential = new ExchangeCredential(list.get(i).providerId, list.get(i).rawInfo, user.newUser);
            }
        }
        // When the list is empty or no entry has raw info, a flag-only credential with null
        // strings is used.
        if (exchangeCredential == null) {
            exchangeCredential = new ExchangeCredential(user.newUser);
        }
        this.credential = exchangeCredential;
        this.credentialInfo = user.credentialInfo;
    }
}
