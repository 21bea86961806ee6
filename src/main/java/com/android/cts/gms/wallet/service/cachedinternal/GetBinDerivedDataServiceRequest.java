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

    public GetBinDerivedDataServiceRequest(Account account, com.google.ab.b.a.a.a.a.e_2 request) {
        // The byte argument only selects the constructor that takes bytes; its value is ignored.
        this(account, com.google.protobuf.nano.MessageNano.toByteArray(request), (byte) 0);
    }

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
        // Account, then bytes; GetBinDerivedDataRequestCreator must read in this order.
        account.writeToParcel(out, flags);
        out.writeByteArray(requestBytes);
    }

    /** The request message, read back from its bytes. */
    public com.google.ab.b.a.a.a.a.e_2 getRequest() {
        try {
            // Parses a new message at each call; a bad byte array surfaces as
            // IllegalStateException.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new com.google.ab.b.a.a.a.a.e_2(), requestBytes);
        } catch (com.google.protobuf.nano.InvalidProtocolBufferNanoException e) {
            throw new IllegalStateException(e);
        }
    }
}
