package com.android.cts.gms.wallet.service.cachedinternal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request for what a card number's first digits tell (issuer, type).
 * Parcelled as the account, the request's serialized bytes, in the order
 * GetBinDerivedDataRequestCreator reads them.
 */
public final class GetBinDerivedDataServiceRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new GetBinDerivedDataRequestCreator();

    public final Account account;
    final byte[] requestBytes;

    GetBinDerivedDataServiceRequest(Account account, byte[] requestBytes, byte unused) {
        this.account = account;
        this.requestBytes = requestBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        account.writeToParcel(out, flags);
        out.writeByteArray(requestBytes);
    }
}
