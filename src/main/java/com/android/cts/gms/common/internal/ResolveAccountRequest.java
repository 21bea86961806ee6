/*
 * Parcelable request that pairs an account with a session id, written with a format version
 * through ResolveAccountRequestCreator.
 */
package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class ResolveAccountRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new ResolveAccountRequestCreator();
    public final Account account;
    public final int sessionId;
    final int version;

    ResolveAccountRequest(int i, Account account2, int i2) {
        this.version = i;
        this.account = account2;
        this.sessionId = i2;
    }

    /**
     * Always produces format version 1.
     */
    public ResolveAccountRequest(Account account2, int i) {
        this(1, account2, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ResolveAccountRequestCreator.writeToParcel(this, parcel, flags);
    }
}
