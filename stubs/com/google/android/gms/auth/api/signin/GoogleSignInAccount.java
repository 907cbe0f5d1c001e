// Stand-in for Google Sign-In's GoogleSignInAccount (not served on Maven Central): the account a user picks;
// m is its id token (generated), which the Firebase Auth stand-in accepts for this account.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class GoogleSignInAccount implements Parcelable {
    public final String email, displayName, id, m;

    public GoogleSignInAccount(String email, String displayName) {
        // Random id and token; a real account carries ones Google issues.
        this(email, displayName, UUID.randomUUID().toString(), UUID.randomUUID().toString());
    }

    GoogleSignInAccount(String email, String displayName, String id, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.id = id;
        this.m = idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(displayName);
        out.writeString(id);
        out.writeString(m);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString());
        }

        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
